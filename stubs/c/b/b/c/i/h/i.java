// Stand-in for Play Games' submit-score request: a leaderboard id and a score (run by c_2).
package c.b.b.c.i.h;

public final class i {
    final String leaderboardId;
    final long score;

    public i(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
