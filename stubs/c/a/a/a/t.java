// Stand-in for Play Billing's table of fixed BillingResults the client answers with.
package c.a.a.a;

public final class t {
    private t() {
    }

    /** 3: no billing service on this device. */
    public static final e b = new e(3, "Billing service unavailable on device.");
    /** 5: a connection attempt is already running. */
    public static final e c = new e(5, "Client is already in the process of connecting to billing service.");
    /** 5: the call's parameters are wrong (e.g. empty sku type). */
    public static final e e = new e(5, "Invalid parameters: sku type can't be empty.");
    /** -2: extra params for the buy intent are not supported. */
    public static final e f = new e(-2, "Client does not support extra params.");
    /** -2: offer id tokens are not supported. */
    public static final e g = new e(-2, "Client does not support offer_id_token.");
    /** 0: OK. */
    public static final e j = new e(0, "");
    /** -1: the client is not connected to a billing service. */
    public static final e k = new e(-1, "Service disconnected.");
    /** -3: the billing service did not answer in time. */
    public static final e l = new e(-3, "Timeout communicating with service.");
    /** -2: subscriptions are not supported. */
    public static final e m = new e(-2, "Client does not support subscriptions.");
    /** -2: multi-item purchases are not supported. */
    public static final e n = new e(-2, "Client does not support multi-item purchases.");
}
