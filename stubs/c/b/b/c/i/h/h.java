// Stand-in for Play Games' load-player-score remote call: the player's best on a leaderboard (a null when none).
package c.b.b.c.i.h;

import c.b.b.c.d.m.c_2;
import c.b.b.c.d.m.o.o;
import c.b.b.c.h.a_2;

public final class h implements o<a_2<c.b.b.c.h.n.a_2>> {
    private final String leaderboardId;

    /** timeSpan and collection choose the score's board; the in-memory store keeps one best per leaderboard. */
    public h(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public void a(c_2 client, c.b.b.c.l.j<a_2<c.b.b.c.h.n.a_2>> source) {
        Long best = ((b_2) client).best(leaderboardId);
        source.setResult(new a_2<>(best == null ? null : new c.b.b.c.h.n.a_2(best)));
    }
}
