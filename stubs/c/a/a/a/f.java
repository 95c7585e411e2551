// Stand-in for Play Billing's ConsumeParams: the purchase token to consume.
package c.a.a.a;

public class f {
    public String a;
}
