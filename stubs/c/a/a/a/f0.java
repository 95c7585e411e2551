// Stand-in for Play Billing's buy intent task (extra params form): answers with a response Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class f0 implements Callable<Bundle> {
    public f0(b_2 client, int apiVersion, l sku, String type, d_2 flowParams, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        // No store protocol in this stand-in: no buy intent can be obtained, so the answer carries no BUY_INTENT.
        return y.unavailable();
    }
}
