/*
 * Immutable column and row coordinate whose equality compares both values; hashing col ^ row gives
 * (1,2) and (2,1) the same hash 3 while they stay unequal. toString prints col(row), for example
 * 3(7).
 */
package app.scan.pattern;

public class Point {
    public final int col;
    public final int row;

    public Point(int col, int row) {
        this.col = col;
        this.row = row;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Point)) {
            return false;
        }
        Point point = (Point) other;
        return col == point.col && row == point.row;
    }

    @Override
    public final String toString() {
        return col + "(" + row + ')';
    }

    @Override
    public final int hashCode() {
        return col ^ row;
    }

}
