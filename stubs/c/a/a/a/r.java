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
        client.a = 2;
        listener.a(t.j);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
