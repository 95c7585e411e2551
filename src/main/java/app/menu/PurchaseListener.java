/*
 * Reacts to a billingResult and a list of billingPurchases for the menu activity. When
 * billingResult.a is 0, only the first purchase is read: its token is passed to the activity's
 * billing client, and then the product is granted. Ids containing remove_ads set a stored flag and
 * hide ads, while ids containing b_ add a count, parsed from the product title, to exchanges or
 * nets. Any other result code is ignored.
 */
package app.menu;

import android.view.View;

import com.quabetia.fisher.MenuActivity;

import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class PurchaseListener implements c.a.a.a.k {
  public PurchaseListener(MenuActivity activity) {
    this.activity = activity;
  }

  public final MenuActivity activity;
  @Override
  public void a(c.a.a.a.e billingResult,  List<c.a.a.a.h> billingPurchases) {
    MenuActivity.tag();
    switch (billingResult.a) {
      case 0:
      // The list must not be empty; the purchase JSON supplies the token field, falling back to
      // purchaseToken.
      JSONObject purchaseData = billingPurchases.get(0).c;
      String extractedPurchaseToken = purchaseData.optString("token",
              purchaseData.optString("purchaseToken"));

        final String token = extractedPurchaseToken;

        final c.a.a.a.a_2 billingClient = activity.billingClient;
        if (token == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        c.a.a.a.f params = new c.a.a.a.f();
        params.a = token;

        final c.a.a.a.g listener = new c.a.a.a.g() {
        };

        final c.a.a.a.b_2 client = (c.a.a.a.b_2) billingClient;
        // When client.a() is false nothing is sent; otherwise the token in params goes to
        // client.e, and a null future leads to client.d().
        if (!client.a()) {
          c.a.a.a.e billingResult2 = c.a.a.a.t.k;
        } else {
          Future<?> future = (Future<?>) client.e(new c.a.a.a.x(client, params, listener), 30000L,
                  new c.a.a.a.b0(listener, params), client.b());
          if (future == null) {
            client.d();
          }
        }
        // The product is chosen by the first id in the purchase's a() list; remove_ads is checked
        // before b_, so an id containing both counts as ad removal.
        if(((String) billingPurchases.get(0).a().get(0)).contains("remove_ads")) {
          SpHelper.putBoolean("sp_is_buy_remove_ads",true);
          activity.menuFragment.onAdsRemoved();
          activity.gameFragment.activity.adManager.hideAds();
          // The 250 banner is hidden separately, and only when it exists.
          if(activity.gameFragment.activity.adManager.bannerView250 != null)
            activity.gameFragment.activity.adManager.bannerView250.setVisibility(View.GONE);
        }
        else if(((String) billingPurchases.get(0).a().get(0)).contains("b_")) {

          final GameFragment fragment = activity.gameFragment;
          final c.a.a.a.h billingPurchase = billingPurchases.get(0);
          billingPurchase.toString();
          fragment.activity.skuDetailsMap.toString();
          try {
            // The title is split on " x " and its second part parsed, so a title such as Exchange
            // x 5 adds 5 exchanges; a missing entry, a missing separator or a non-number throws
            // and is printed before anything is granted.
            String name = fragment.activity.skuDetailsMap.get(billingPurchase.a().get(0)).a();
            String nameNumberPart = name.split(" x ")[1];
            int c = Integer.valueOf(nameNumberPart);
            if(name.contains("Exchange")) {
              fragment.boardView.board.exchangeCount += c;
              fragment.activity.gameFragment.showRewardDialog("x " + c, false);
            }
            else if(name.contains("Net")){
              fragment.boardView.board.deleteCount += c;

              fragment.activity.gameFragment.showRewardDialog("x " + c, false);

            }

            fragment.scoreView.setText(fragment.boardView.board.exchangeCount + "");

            SpHelper.putInt("sp_exchange_count", fragment.boardView.board.exchangeCount);//update exchange count

          }catch(Exception ex){
            ex.printStackTrace();
          }

        }
        return;
      default:

    }
  }
}
