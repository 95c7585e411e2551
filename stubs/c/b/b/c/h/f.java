// Stand-in for Play Games' LeaderboardsClient (implemented by c.b.b.c.i.h.f).
package c.b.b.c.h;

public interface f {
}
