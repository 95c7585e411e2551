// Stand-in for Play Billing's internal sku holder: one sku id of a sku details query.
package c.a.a.a;

/** Nothing reads the id here: without a store no sku details query is sent. */
public class u {
    public u(String sku) {
    }
}
