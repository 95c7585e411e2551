// Stand-in for Play Billing's SkuDetails: a product's details, read from its JSON.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class l {
    /** The original JSON text. */
    public final String a;
    /** The parsed JSON. */
    public final JSONObject b;

    public l(String json) throws JSONException {
        this.a = json;
        // No check on productId or type follows; Play Billing's SkuDetails throws
        // IllegalArgumentException when either is empty.
        this.b = new JSONObject(json);
    }

    /** Title, e.g. "Exchange x 10". */
    public String a() {
        return b.optString("title");
    }

    /** Formatted price, e.g. "$0.99". */
    public String b() {
        return b.optString("price");
    }

    /** Product id (sku). */
    public String c() {
        return b.optString("productId");
    }

    /** Sku type, "inapp" or "subs". */
    public String d() {
        return b.optString("type");
    }

    /** Package name, "" when missing. */
    public String e() {
        return b.optString("packageName");
    }
}
