/*
 * Records a group's index, its counts array (the passed array itself, not a copy) and two result
 * points at the start and end columns of the given row. Equality and hash use the index alone.
 */
package app.scan.pattern;

import com.google.zxing.ResultPoint;

public final class PatternGroup {

    public final int index;
    public final int[] counts;
    public final ResultPoint[] resultPoints;

    public PatternGroup(int i, int[] lastCounts, int start, int end, int rowNumber) {
        index = i;
        counts = lastCounts;
        resultPoints = new ResultPoint[]{
                new ResultPoint((float) start, (float) rowNumber),
                new ResultPoint((float) end, (float) rowNumber),
        };
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PatternGroup)) {
            return false;
        }
        PatternGroup that = (PatternGroup) o;
        return this.index == that.index;
    }

    @Override
    public final int hashCode() {
        return index;
    }
}
