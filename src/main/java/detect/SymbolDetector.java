/*
 * Helpers for locating a rectangular two-dimensional symbol in a binarized image with ZXing
 * primitives. The constructor sets up a WhiteRectangleDetector centred on the image.
 * countTransitions counts colour changes along the line between two points and wraps the result in
 * a PatternCandidate, which ByCountComparator orders by ascending count. increment tallies
 * sightings of a corner point in a map, and sampleGrid maps a found quadrilateral onto a module
 * grid.
 */
package detect;

import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import com.google.zxing.common.GridSampler;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import com.google.zxing.common.PerspectiveTransform;

public final class SymbolDetector {
    public final BitMatrix image;
    public final WhiteRectangleDetector detector;

    /**
     * Any NotFoundException thrown by the WhiteRectangleDetector constructor propagates, with an
     * initial box size of 10 around (width/2, height/2).
     */
    public SymbolDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.detector = new WhiteRectangleDetector(image, 10, image.getWidth() / 2,
            image.getHeight() / 2);
    }

    public static void increment(Map<ResultPoint, Integer> table, ResultPoint key) {
        Integer value = table.get(key);
        // A missing key means a first sighting, so counts start at 1.
        table.put(key, value == null ? 1 : value + 1);
    }

    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft,
        ResultPoint bottomRight, ResultPoint topRight, int dimensionX, int dimensionY)
        throws NotFoundException {
        // Targets sit at half-module offsets so each module is sampled at its centre; for
        // dimensionX 10 the destination spans 0.5 to 9.5. The corners are paired in the order
        // topLeft, topRight, bottomRight, bottomLeft.
        float right = dimensionX - 0.5f;
        float bottom = dimensionY - 0.5f;
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY,
            PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom,
                topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRight.getX(),
                bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY()));
    }

    public boolean isInside(ResultPoint point) {
        // Float coordinates pass when x lies in [0, width) and y in (0, height).
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 &&
            point.getY() < image.getHeight();
    }

    // Walks the line between the two points (Bresenham) and counts the black/white changes.
    public PatternCandidate countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // Swapping the axes makes the loop always step along the longer axis, and image.get swaps
        // them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 rounds y to the nearest pixel. Example: (0,0) to (4,2) gives
        // dx 4, dy 2 and samples (0,0), (1,0), (2,1), (3,1); the end pixel is never read.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The start pixel is read here and again on the first iteration, so it can never add a
        // transition by itself.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // Keeps the caller's untruncated points, not the integer coordinates walked above.
        return new PatternCandidate(from, to, transitions);
    }

    public static final class ByCountComparator implements Serializable, Comparator<PatternCandidate> {

        @Override
        public int compare(PatternCandidate a, PatternCandidate b) {
            // Transition counts are never negative, so the subtraction cannot overflow; the
            // smallest count sorts first.
            return a.count - b.count;
        }
    }

    /**
     * Holds two points and the number of colour changes between them, as returned by
     * countTransitions.
     */
    public static final class PatternCandidate {
        public final ResultPoint first;
        public final ResultPoint second;
        public final int count;

        public PatternCandidate(ResultPoint first, ResultPoint second, int count) {
            this.first = first;
            this.second = second;
            this.count = count;
        }

        @Override
        public String toString() {
            return first + "/" + second + "/" + count;
        }
    }
}
