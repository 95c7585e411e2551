/*
 * A Point that also carries a vertex index and an optional neighbours array, which is null until
 * assigned.
 */
package app.menu;

// 定义一个稍微修改过的Point类，增加索引
public class IndexedPoint extends Point {
    public int index; // 顶点索引
    public IndexedPoint[] neighbors = null;

    public IndexedPoint(Point p, int index) {
        super(p.x, p.y);
        this.index = index;
    }

    public IndexedPoint(int x, int y, int index) {
        super(x, y);
        this.index = index;
    }
}
