// Stand-in for Play Billing's BillingFlowParams: what MenuActivity fills in before launching a purchase.
package c.a.a.a;

import java.util.ArrayList;

public class d_2 {
    /** Whether the first sku names a package (extra params needed). */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Old sku purchase token (upgrade/downgrade). */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode, 0 for none. */
    public int e;
    /** The skus to buy. */
    public ArrayList<l> f;
    /** VR purchase flow. */
    public boolean g;
}
