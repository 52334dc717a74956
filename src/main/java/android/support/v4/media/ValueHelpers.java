/*
 * Serves both as a Sentry options hook and as a store of static helpers. The shared INSTANCE, when
 * handed to Sentry, turns on external configuration. The static methods convert int codes to Paint
 * joins and names, concatenate strings, make read-only map copies and hash floats. They also
 * supply the coroutine main dispatcher factory as an iterator. Depending on the method, an unknown
 * code either throws a NullPointerException or yields the string "null".
 */
package android.support.v4.media;

import android.graphics.Paint;

import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public final class ValueHelpers implements Sentry.OptionsConfiguration {

    /**
     * One instance is enough because configure keeps no state between calls.
     */
    public static final ValueHelpers INSTANCE = new ValueHelpers();
    public static final int[] ORDER = {2, 1, 4, 3};
    /**
     * Codes are 1-based: 0 throws, then index = join - 1 picks the join. For example, join 3 gives
     * index 2 and BEVEL, and codes above 3 return null.
     */
    public static final Paint.Join toPaintJoin(int join) {
        if (join == 0) {
            throw null;
        }
        int index = join - 1;
        if (index != 0) {
            return index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND;
        }
        return Paint.Join.MITER;
    }

    public static String concatInt(String prefix, int value) { return prefix + value; }

    public static String concatIntSuffix(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatIntPair(String s1, int i1, String s2, int i2) {
        return s1 + i1 + s2 + i2;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    /**
     * Each part goes through string conversion, so a null aspect prints as "null".
     */
    public static String concatAspect(String tag, String msg, LogAspect aspect, char space) {
        return tag + msg + aspect + space;
    }

    public static String appendAll3(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);

        return sb.toString();
    }

    /**
     * Copying first means later changes to source do not show in the returned view; a null source
     * throws from the HashMap constructor.
     */
    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * Unlike appendAll3, this only appends and returns nothing.
     */
    public static void appendAll4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Unknown schemes throw rather than falling back to a default.
     */
    public static String schemeName(int scheme) {
        if (scheme == 1) return "data";
        if (scheme == 2) return "https";
        if (scheme == 3) return "http";
        throw null;
    }

    /**
     * Uses the float's bit pattern, so 0.0f and -0.0f hash differently. For example, 1.0f has bits
     * 1065353216; with seed 0 and key 31 the product 33025949696 wraps to -1333788672.
     */
    public static int hashFloat(float value, int seed, int hashKey) {
        return (Float.floatToIntBits(value) + seed) * hashKey;
    }

    /**
     * Yields exactly one factory, an AndroidDispatcherFactory. Any Throwable from building it is
     * rethrown as ServiceConfigurationError, with the original kept as the cause.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Four levels, from 1 for L through 4 for H; other codes throw.
     */
    public static String errorCorrectionLevelName(int level) {
        if (level == 1) return "L";
        if (level == 2) return "M";
        if (level == 3) return "Q";
        if (level == 4) return "H";
        throw null;
    }

    public static String regionOpName(int op) {
        if (op == 1) return "MERGE";
        if (op == 2) return "ADD";
        if (op == 3) return "SUBTRACT";
        if (op == 4) return "INTERSECT";
        if (op == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    public static String constraintAnchorName(int anchor) {
        if (anchor == 1) return "UNKNOWN";
        if (anchor == 2) return "HORIZONTAL_DIMENSION";
        if (anchor == 3) return "VERTICAL_DIMENSION";
        if (anchor == 4) return "LEFT";
        if (anchor == 5) return "RIGHT";
        if (anchor == 6) return "TOP";
        if (anchor == 7) return "BOTTOM";
        if (anchor == 8) return "BASELINE";
        return "null";
    }

    /**
     * Ten states numbered 1 to 10; any other value gives the string "null".
     */
    public static String gzipStateName(int state) {
        if (state == 1) return "HEADER";
        if (state == 2) return "HEADER_EXTRA_LEN";
        if (state == 3) return "HEADER_EXTRA";
        if (state == 4) return "HEADER_NAME";
        if (state == 5) return "HEADER_COMMENT";
        if (state == 6) return "HEADER_CRC";
        if (state == 7) return "INITIALIZE_INFLATER";
        if (state == 8) return "INFLATING";
        if (state == 9) return "INFLATER_NEEDS_INPUT";
        if (state == 10) return "TRAILER";
        return "null";
    }

    public static String directionName(int direction) {
        if (direction == 1) return "INBOUND";
        if (direction == 2) return "OUTBOUND";
        return "null";
    }

    public static String phoneNumberErrorName(int error) {
        if (error == 1) return "INVALID_COUNTRY_CODE";
        if (error == 2) return "NOT_A_NUMBER";
        if (error == 3) return "TOO_SHORT_AFTER_IDD";
        if (error == 4) return "TOO_SHORT_NSN";
        if (error == 5) return "TOO_LONG";
        return "null";
    }

    /**
     * Only external configuration is switched on; every other option keeps the value it already
     * has.
     */
    @Override
    public void configure(SentryOptions options) {
        options.setEnableExternalConfiguration(true);
    }
}
