// Stand-in for Play Games' Player: the signed-in player's id and display name.
package c.b.b.c.h;

public final class g {
    private final String playerId;
    private final String displayName;

    public g(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
