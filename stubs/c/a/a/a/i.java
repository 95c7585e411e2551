// Stand-in for Play Billing's Purchase (as answered by the owned-purchases query): JSON data and signature.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class i {
    /** The original JSON text. */
    public final String a;
    /** The signature of the JSON text. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c;

    public i(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase: " + a;
    }
}
