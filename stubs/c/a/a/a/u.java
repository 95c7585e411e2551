// Stand-in for Play Billing's internal sku holder: one sku id of a sku details query.
package c.a.a.a;

public class u {
    public final String a;

    public u(String sku) {
        this.a = sku;
    }

    @Override
    public String toString() {
        return a;
    }
}
