// Stand-in for Play Billing's PurchasesResponseListener: answer of the owned-purchases query.
package c.a.a.a;

import java.util.List;

public interface j {
    void a(e result, List<i> purchases);
}
