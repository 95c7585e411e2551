// Stand-in for Play Billing's buy intent task (plain form): answers with a response Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class y implements Callable<Bundle> {
    public y(b_2 client, l sku, String type) {
    }

    @Override
    public Bundle call() {
        // No store protocol in this stand-in: no buy intent can be obtained, so the answer carries no BUY_INTENT.
        return unavailable();
    }

    /** A response Bundle saying "billing unavailable" (RESPONSE_CODE 3). */
    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", t.b.a);
        response.putString("DEBUG_MESSAGE", t.b.b);
        return response;
    }
}
