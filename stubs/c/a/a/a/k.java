// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package c.a.a.a;

import java.util.List;

public interface k {
    void a(e result, List<h> purchases);
}
