// Stand-in for Play Billing's service connection: reports the bind outcome to the state listener.
package c.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Without a Play Store nothing binds, so these callbacks never run here. Were a service bound,
 * the client would count as connected; this stand-in speaks no store protocol, so its requests
 * then answer "billing unavailable" (see the request callables).
 */
public class r implements ServiceConnection {
    private final b_2 client;
    private final c_2 listener;

    public r(b_2 client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        c.b.b.c.i.j.a_2.e(b_2.TAG, "Billing service connected.");
        if (client.a == 3) {
            return;
        }
        client.service = binder;
        client.a = 2;
        if (listener != null) {
            listener.a(t.j);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        c.b.b.c.i.j.a_2.f(b_2.TAG, "Billing service disconnected.");
        client.service = null;
        if (client.a != 3) {
            client.a = 0;
        }
    }
}
