// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package c.a.a.a;

public class e {
    /** Response code: 0 OK, -1 disconnected, -2 not supported, -3 timeout, 3 unavailable, 5 developer error, ... */
    public int a;
    public String b;

    public e() {
    }

    e(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
