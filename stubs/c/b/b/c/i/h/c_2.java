// Stand-in for Play Games' submit-score remote call: keeps the score if it is the leaderboard's best.
package c.b.b.c.i.h;

import c.b.b.c.l.j;

public final class c_2 implements c.b.b.c.d.m.o.o<Void> {
    private final i submit;

    public c_2(i submit) {
        this.submit = submit;
    }

    @Override
    public void a(c.b.b.c.d.m.c_2 client, j<Void> source) {
        ((b_2) client).keepBest(submit.leaderboardId, submit.score);
        source.setResult(null);
    }
}
