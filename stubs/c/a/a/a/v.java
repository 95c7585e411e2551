// Stand-in for Play Billing's purchases-updated receiver holder: the listener, the receiver and whether it is registered.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class v {
    /** The purchases-updated listener results go to. */
    public final k a;
    /** Whether the receiver is registered (MenuActivity registers it). */
    public boolean b;
    /** Holds the receiver. */
    public final Registration c_4 = new Registration();

    public v(k purchasesListener) {
        this.a = purchasesListener;
    }

    /** The receiver for "com.android.vending.billing.PURCHASES_UPDATED" broadcasts. */
    public static final class Registration {
        /** Only the store sends this broadcast; there is none here, so it hands on no purchase. */
        public final BroadcastReceiver b = new BroadcastReceiver() {
            // Ignores the broadcast; Play Billing's receiver reads the response code and purchases
            // from the Intent and calls the listener.
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }
}
