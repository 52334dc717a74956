/*
 * Shared helpers and buffers for ZXing one-dimensional readers that match four-part bar patterns.
 * The arrays are allocated once per reader and reused across calls, so their contents persist
 * between decodes; each edge array is half the scratch length, four entries.
 */
package app.scan.pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternReader extends OneDReader {

    public final int[] patternCounts = new int[4];
    public final int[] scratchCounts = new int[8];
    public final float[] averageCounts = new float[4];
    public final float[] scores = new float[4];
    public final int[] leftEdges = new int[scratchCounts.length / 2];
    public final int[] rightEdges = new int[scratchCounts.length / 2];

    /**
     * Lowers by one the count whose score is lowest, with the earliest index winning ties; scores
     * must be at least as long as counts.
     */
    public static void decrementMinCount(int[] counts, float[] scores) {
        // Decrement the minimum count found in scores (but only 1)
        int minScoreIndex = 0;
        float minScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] < minScore) {
                minScore = scores[i];
                minScoreIndex = i;
            }
        }
        counts[minScoreIndex]--;
    }

    /**
     * Raises by one the count whose score is highest, with the earliest index winning ties.
     */
    public static void incrementMaxCount(int[] counts, float[] scores) {
        // Increment the maximum count found in scores (but only 1)
        int maxScoreIndex = 0;
        float maxScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] > maxScore) {
                maxScore = scores[i];
                maxScoreIndex = i;
            }
        }
        counts[maxScoreIndex]++;
    }

    public static boolean isValidPatternRatio(int[] pattern) {
        // Check the share of the first two counts in the whole pattern
        int patternSize = pattern[0] + pattern[1];
        float ratio = (float) patternSize / (float) (patternSize + pattern[2] + pattern[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }

        // Ensure pattern does not have large variance
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int count : pattern) {
            if (count > max) max = count;
            if (count < min) min = count;
        }
        int maxVarianceAbs = 10;
        // Counts with min 1 and max 10 fail, since 10 is not below 10 × 1.
        return max < maxVarianceAbs * min;
    }

    /**
     * Returns the first candidate whose variance, with 0.45 allowed per element, is under 0.2, so
     * candidate order decides overlaps; throws NotFoundException when none match.
     */
    public static int findMatchingPattern(int[] counts, int[][] patternSizes) throws NotFoundException {
        // Match pattern
        for (int i = 0; i < patternSizes.length; i++) {
            float error = OneDReader.patternMatchVariance(counts, patternSizes[i], 0.45f);
            if (error < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
