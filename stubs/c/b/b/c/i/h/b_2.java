// Stand-in for Play Games' client base: acts for the signed-in account on an in-memory Games store.
package c.b.b.c.i.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import c.b.b.c.d.m.c_2;
import c.b.b.c.d.m.o.o;
import c.b.b.c.d.m.o.r;
import c.b.b.c.h.e;
import c.b.b.c.l.i;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class b_2 extends c_2 {
    /** Best score per leaderboard id, per application (a new application starts empty). */
    private static final Map<Context, Map<String, Long>> BEST_SCORES = new WeakHashMap<>();

    private final Map<String, Long> scores;
    final GoogleSignInAccount account;

    b_2(Context context, e.Options options) {
        this.scores = BEST_SCORES.computeIfAbsent(context.getApplicationContext(), app -> new HashMap<>());
        this.account = options.account;
    }

    /** Runs a read call and returns its task. */
    public <T> i<T> e(o<T> call) {
        r.a_2<T> builder = r.a();
        builder.a = call;
        return c(0, builder.a());
    }

    /** Keeps the score if it beats the best on the leaderboard. */
    void keepBest(String leaderboardId, long score) {
        // A higher score always counts as better here, though a Play Games leaderboard can be set
        // to rank lower scores first.
        scores.merge(leaderboardId, score, Math::max);
    }

    /** The best score on the leaderboard, or null. */
    Long best(String leaderboardId) {
        return scores.get(leaderboardId);
    }
}
