// Stand-in for Play Games' leaderboard-intent remote call: answers the Intent that shows a leaderboard.
package c.b.b.c.i.h;

import android.content.Intent;

import c.b.b.c.d.m.c_2;
import c.b.b.c.d.m.o.o;

public final class g implements o<Intent> {
    private final String leaderboardId;
    private final int timeSpan;
    private final int collection;

    /** timeSpan and collection of -1 mean the leaderboard's defaults. */
    public g(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public void a(c_2 client, c.b.b.c.l.j<Intent> source) {
        Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        intent.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
        intent.putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan);
        intent.putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
        source.setResult(intent);
    }
}
