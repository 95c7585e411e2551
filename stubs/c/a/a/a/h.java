// Stand-in for Play Billing's Purchase (as handed to the purchases-updated listener): JSON data and signature.
package c.a.a.a;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class h {
    /** The parsed JSON. */
    public final JSONObject c;

    /**
     * Drops the JSON text and the signature, which Play Billing's Purchase keeps for
     * getOriginalJson() and getSignature().
     */
    public h(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The product ids: the "productIds" array, or the single "productId". */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                ids.add(array.optString(index));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }
}
