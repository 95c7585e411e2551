// Stand-in for Play Billing's ConsumeResponseListener: told the result of consuming a purchase token.
package c.a.a.a;

/**
 * The method has an empty default body here; in Play Billing it is abstract, so every listener
 * implements it.
 */
public interface g {
    /** Called with the result and the token; the app ignores it, so by default nothing happens. */
    default void a(e result, String purchaseToken) {
    }
}
