// Stand-in for Play Billing's BillingClientStateListener: told the result of a connection attempt.
package c.a.a.a;

/**
 * Has only the setup-finished callback, unlike Play Billing's BillingClientStateListener, which
 * also declares onBillingServiceDisconnected.
 */
public interface c_2 {
    void a(e result);
}
