// Stand-in for Play Billing's SkuDetailsResponseListener: answer of the sku details query.
package c.a.a.a;

import java.util.List;

public interface m {
    void a(e result, List<l> skuDetails);
}
