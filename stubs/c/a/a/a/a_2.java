// Stand-in for Play Billing's BillingClient base type: the type MenuActivity stores; b_2 is the only implementation.
package c.a.a.a;

/**
 * Declares no methods, unlike Play Billing's BillingClient, which declares the client's abstract
 * request methods.
 */
public abstract class a_2 {
}
