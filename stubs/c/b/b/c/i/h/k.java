// Stand-in for Play Games' current-player call: the player of the client's signed-in account.
package c.b.b.c.i.h;

import c.b.b.c.d.m.o.o;

public final class k {
    /** Answers the player made from the account: its id and display name. */
    public static final o<c.b.b.c.h.g> a = (client, source) -> {
        b_2 games = (b_2) client;
        source.setResult(new c.b.b.c.h.g(games.account.getDisplayName()));
    };

    private k() {
    }
}
