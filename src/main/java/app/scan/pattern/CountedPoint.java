/*
 * Grid point tagged with its pattern group and a mutable count; equality still compares position
 * only.
 */
package app.scan.pattern;

public final class CountedPoint extends Point {

    public final PatternGroup group;
    public int count;

    public CountedPoint(int x, int y, PatternGroup group) {
        super(x, y);
        this.group = group;
    }
}
