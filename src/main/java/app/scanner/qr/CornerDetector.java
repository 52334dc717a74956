/*
 * Works on a ZXing BitMatrix around a given point. The constructor fixes a starting square and
 * rejects one that crosses the image edge. findCorners grows that square side by side using
 * containsBlackPixel, then places each corner with findPointOnLine along diagonals that cut off
 * that corner. Failure at any stage is reported as NotFoundException.
 */
package app.scanner.qr;

import a0.ViewUtils;

import com.google.zxing.ResultPoint;

import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitMatrix;

/**
 * Grows a rectangle around a start point until its borders hold no black pixels,
 * then locates the corners of the black region inside it.
 */
public final class CornerDetector {

    public final BitMatrix image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public CornerDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        height = image.getHeight();
        width = image.getWidth();
        // Uses integer halving: initSize 10 at (50, 40) gives left 45, right 55, top 35 and bottom
        // 45, all inclusive.
        int halfSize = initSize / 2;
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;

        // The start square must lie fully inside the image, since bottom and right are used
        // directly as pixel indices.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Scans the inclusive range start..end along row fixed when horizontal, otherwise along column
     * fixed. It stops at the first set bit, which ZXing treats as black.
     */
    public boolean containsBlackPixel(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.get(x, fixed)) return true;
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.get(fixed, y)) return true;
            }
        }
        return false;
    }

    public ResultPoint[] findCorners() throws NotFoundException {
        boolean leftInit = false, rightInit = false, topInit = false, bottomInit = false;

        int currentLeft = left;
        int currentRight = right;
        int currentTop = top;
        int currentBottom = bottom;

        // changed records whether a pass moved any side because of black pixels. The outer loop
        // repeats until a pass moves none, since a side that grows can expose black on the other
        // sides.
        boolean changed = true;
        boolean foundOnBorder = false;
        boolean sizeExceeded = false;

        while (changed) {
            changed = false;

            // Push each border outwards while it still touches black pixels
            boolean rightBlack = true;
            // Until a side first meets black, its init flag stays false and it steps outward over
            // white lines too. Once black is met, it keeps moving only while the border holds
            // black and stops on the first clear line.
            while ((rightBlack || !rightInit) && currentRight < width) {
                rightBlack = containsBlackPixel(currentTop, currentBottom, currentRight, false);
                if (rightBlack) {
                    currentRight++;
                    rightInit = true;
                    changed = true;
                } else if (!rightInit) {
                    currentRight++;
                }
            }

            // A side that reaches the image edge means the region could not be enclosed, so the
            // search gives up and throws.
            if (currentRight >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBlack = true;
            while ((bottomBlack || !bottomInit) && currentBottom < height) {
                bottomBlack = containsBlackPixel(currentLeft, currentRight, currentBottom, true);
                if (bottomBlack) {
                    currentBottom++;
                    bottomInit = true;
                    changed = true;
                } else if (!bottomInit) {
                    currentBottom++;
                }
            }

            if (currentBottom >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBlack = true;
            while ((leftBlack || !leftInit) && currentLeft >= 0) {
                leftBlack = containsBlackPixel(currentTop, currentBottom, currentLeft, false);
                if (leftBlack) {
                    currentLeft--;
                    leftInit = true;
                    changed = true;
                } else if (!leftInit) {
                    currentLeft--;
                }
            }

            if (currentLeft < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBlack = true;
            while ((topBlack || !topInit) && currentTop >= 0) {
                topBlack = containsBlackPixel(currentLeft, currentRight, currentTop, true);
                if (topBlack) {
                    currentTop--;
                    topInit = true;
                    changed = true;
                } else if (!topInit) {
                    currentTop--;
                }
            }

            if (currentTop < 0) {
                sizeExceeded = true;
                break;
            }

            if (changed) {
                foundOnBorder = true;
            }
        }

        if (!sizeExceeded && foundOnBorder) {
            // size is the box width, and it bounds how far every corner search moves inward,
            // vertically as well.
            int size = currentRight - currentLeft;

            // Bottom-left corner
            ResultPoint corner = null;
            // Tries diagonals ever farther from the corner; for example, i = 3 runs from (left,
            // bottom-3) to (left+3, bottom). The first black pixel on the nearest such line
            // becomes the corner.
            for (int i = 1; corner == null && i < size; i++) {
                corner = findPointOnLine(currentLeft, currentBottom - i, currentLeft + i, currentBottom);
            }
            // If no diagonal shorter than size holds a black pixel, there is no corner; the same
            // rule applies to the three searches below.
            if (corner == null) throw NotFoundException.getNotFoundInstance();
            ResultPoint bottomLeft = corner;

            // Top-left corner
            corner = null;
            for (int i = 1; corner == null && i < size; i++) {
                corner = findPointOnLine(currentLeft, currentTop + i, currentLeft + i, currentTop);
            }
            if (corner == null) throw NotFoundException.getNotFoundInstance();
            ResultPoint topLeft = corner;

            // Top-right corner
            corner = null;
            for (int i = 1; corner == null && i < size; i++) {
                corner = findPointOnLine(currentRight, currentTop + i, currentRight - i, currentTop);
            }
            if (corner == null) throw NotFoundException.getNotFoundInstance();
            ResultPoint topRight = corner;

            // Bottom-right corner
            corner = null;
            for (int i = 1; corner == null && i < size; i++) {
                corner = findPointOnLine(currentRight, currentBottom - i, currentRight - i, currentBottom);
            }
            if (corner == null) throw NotFoundException.getNotFoundInstance();
            ResultPoint bottomRight = corner;

            // Shift corners depending on image center
            float br_x = bottomRight.getX(), br_y = bottomRight.getY();
            float bl_x = bottomLeft.getX(), bl_y = bottomLeft.getY();
            float tr_x = topRight.getX(), tr_y = topRight.getY();
            float tl_x = topLeft.getX(), tl_y = topLeft.getY();

            // Compares the bottom-right x with half the image width; for example, width 200 and x
            // 90 picks this branch. Each point moves 1 pixel per axis. The result order is
            // top-left, bottom-left, top-right, bottom-right.
            if (br_x < (float) width / 2f) {
                return new ResultPoint[]{
                        new ResultPoint(tl_x - 1f, tl_y + 1f),
                        new ResultPoint(bl_x + 1f, bl_y + 1f),
                        new ResultPoint(tr_x - 1f, tr_y - 1f),
                        new ResultPoint(br_x + 1f, br_y - 1f)
                };
            } else {
                // Here every point moves 1 pixel inward on each axis, toward the inside of the
                // box.
                return new ResultPoint[]{
                        new ResultPoint(tl_x + 1f, tl_y + 1f),
                        new ResultPoint(bl_x + 1f, bl_y - 1f),
                        new ResultPoint(tr_x - 1f, tr_y + 1f),
                        new ResultPoint(br_x - 1f, br_y - 1f)
                };
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    public ResultPoint findPointOnLine(float startX, float startY, float endX, float endY) {
        // The line length sets the number of samples, and the steps are per-sample offsets. Sample
        // i sits at start plus i steps, so the end point itself is never tested.
        int distance = ViewUtils.round(ViewUtils.distance(startX, startY, endX, endY));
        float xStep = (endX - startX) / distance;
        float yStep = (endY - startY) / distance;

        ResultPoint point = null;
        for (int i = 0; i < distance; i++) {
            int x = ViewUtils.round(i * xStep + startX);
            int y = ViewUtils.round(i * yStep + startY);
            // Returns the first black sample as whole coordinates. It returns null when none is
            // found, including when the length is 0 and the loop never runs.
            if (image.get(x, y)) {
                point = new ResultPoint(x, y);
                break;
            }
        }
        return point;
    }
}
