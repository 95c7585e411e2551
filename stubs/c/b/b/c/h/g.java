// Stand-in for Play Games' Player: the signed-in player's display name.
package c.b.b.c.h;

public final class g {
    private final String displayName;

    public g(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
