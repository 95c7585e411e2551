// Stand-in for Play Billing's purchases-updated receiver holder: the listener, the receiver and whether it is registered.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class v {
    /** The purchases-updated listener results go to. */
    public final k a;
    /** Whether the receiver is registered (MenuActivity registers it). */
    public boolean b;
    /** Holds the receiver. */
    public final Registration c_4;

    public v(k purchasesListener) {
        this.a = purchasesListener;
        this.c_4 = new Registration(purchasesListener);
    }

    /** The receiver for "com.android.vending.billing.PURCHASES_UPDATED" broadcasts. */
    public static final class Registration {
        public final BroadcastReceiver b;

        Registration(k listener) {
            this.b = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    deliver(listener, intent.getExtras());
                }
            };
        }
    }

    /**
     * Hands a purchases-updated broadcast to the listener: its response code and debug message,
     * and the purchases it carries ("INAPP_PURCHASE_DATA_LIST" with "INAPP_DATA_SIGNATURE_LIST").
     * Only the store sends this broadcast, so on a device without one nothing ever arrives.
     */
    static void deliver(k listener, Bundle extras) {
        if (listener == null) {
            return;
        }
        e result = new e();
        result.a = c.b.b.c.i.j.a_2.a(extras, b_2.TAG);
        result.b = c.b.b.c.i.j.a_2.d(extras, b_2.TAG);
        List<h> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                String signature = signatures != null && index < signatures.size() ? signatures.get(index) : "";
                try {
                    purchases.add(new h(data.get(index), signature));
                } catch (JSONException exception) {
                    c.b.b.c.i.j.a_2.f(b_2.TAG, "Got an unreadable purchase: " + exception);
                }
            }
        }
        if (result.a == 0 && purchases.isEmpty()) {
            c.b.b.c.i.j.a_2.f(b_2.TAG, "Purchases updated as OK but without purchases.");
            result = t.e;
        }
        listener.a(result, purchases.isEmpty() ? null : purchases);
    }
}
