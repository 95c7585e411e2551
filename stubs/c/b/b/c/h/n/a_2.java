// Stand-in for Play Games' LeaderboardScore: a player's score on a leaderboard.
package c.b.b.c.h.n;

public final class a_2 {
    private final long rawScore;

    public a_2(long rawScore) {
        this.rawScore = rawScore;
    }

    /** The raw score as a decimal string. */
    public String W() {
        return Long.toString(rawScore);
    }
}
