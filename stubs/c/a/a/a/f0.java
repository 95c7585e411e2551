// Stand-in for Play Billing's buy intent task (extra params form): answers with a response Bundle.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class f0 implements Callable<Bundle> {
    private final b_2 client;
    private final int apiVersion;
    private final l sku;
    private final String type;
    private final d_2 flowParams;
    private final Bundle extraParams;

    public f0(b_2 client, int apiVersion, l sku, String type, d_2 flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // No store protocol in this stand-in: no buy intent can be obtained, so the answer carries no BUY_INTENT.
        c.b.b.c.i.j.a_2.e(b_2.TAG, "Buy intent for " + sku.c() + " (" + type + ", api " + apiVersion + "): billing unavailable.");
        return y.unavailable();
    }
}
