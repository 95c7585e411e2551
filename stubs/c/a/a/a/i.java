// Stand-in for Play Billing's Purchase (as answered by the owned-purchases query): JSON data and signature.
package c.a.a.a;

import org.json.JSONObject;

/** Only the store fills one in; without a store the owned-purchases query answers none. */
public class i {
    /** The original JSON text. */
    public String a;
    /** The parsed JSON. */
    public JSONObject c;
}
