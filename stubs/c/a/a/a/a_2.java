// Stand-in for Play Billing's BillingClient base type: the type MenuActivity stores; b_2 is the only implementation.
package c.a.a.a;

public abstract class a_2 {
    /** True when the client is connected to a billing service and can take requests. */
    public abstract boolean a();
}
