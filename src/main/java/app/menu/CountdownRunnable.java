package app.menu;

// Ticks the countdown once per second while it is running
public class CountdownRunnable implements Runnable {
    public final GameFragment host;

    public CountdownRunnable(GameFragment fragment) {
        this.host = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            GameFragment fragment = this.host;
            // The flag is checked once per tick, so stopping can take up to a second.
            if (!fragment.countdownRunning) {
                return;
            }
            try {
                long left = fragment.adCountdownMs -= 1000L;
                fragment.countdownHandler.sendEmptyMessage(101);
                // The last tick ends this thread at once: a reward in the next second starts a
                // new ticker, and this one must not wake up and tick along with it.
                if (left <= 0) {
                    return;
                }
                // An interrupt only cuts the current sleep short; the loop keeps going until the
                // flag is cleared.
                Thread.sleep(1000L);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
