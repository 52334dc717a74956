/*
 * Groups static helpers that build a GradientDrawable, append values to strings and builders,
 * stage lists in a map, write three ints to a composer, and map 1-based int codes to names.
 * Builder methods append to the caller's StringBuilder and return its full text, so earlier
 * contents stay in the result. The code-to-name methods differ on unknown input: triggerTypeName
 * and logLevelName throw a NullPointerException, while the rest return the string "null".
 */
package android.support.v4.media;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

import composition.NodeComposer;

import java.util.ArrayList;
import java.util.HashMap;

// Shared helpers for drawables, string building and enum names.
public final class DrawableStrings {

    /**
     * Each call creates a new drawable, and shape, stroke and corner radius are applied to it; the
     * radius is a float in pixels.
     */
    public static GradientDrawable createShapeDrawable(int shape, int strokeWidth, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setStroke(strokeWidth, color);
        drawable.setCornerRadius(radius);

        return drawable;
    }

    /**
     * The text uses each object's toString, so a missing adapter or layout manager appears as
     * "null".
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns the whole builder text, not just the part appended here.
     */
    public static String appendAspect(StringBuilder builder, String key, String separator, LogAspect aspect, char end) {
        builder.append(key);
        builder.append(separator);
        builder.append(aspect);
        builder.append(end);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Unlike its neighbours, this returns the builder itself so the caller can keep appending; for
     * example, ("a", 5, ",") gives a builder holding "a5,".
     */
    public static StringBuilder buildString(String prefix, int value, String comma) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(comma);

        return sb;
    }

    /**
     * Stores the given list under the boxed key, replacing any list already there. It then starts
     * a new list with capacity size that holds only value, for the caller to keep filling.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int size, String value) {
        map.put(key, list);
        ArrayList newList = new ArrayList(size);
        newList.add(value);
        return newList;
    }

    /**
     * Writes f1, f2 and f3 in that order, so whatever reads them must expect the same order.
     */
    public static void writeInts(NodeComposer sink, int f1, int f2, int f3) {
        sink.writeInt(f1);
        sink.writeInt(f2);
        sink.writeInt(f3);
    }

    /**
     * Codes 1 to 4 map to lowercase tags; any other code throws.
     */
    public static String triggerTypeName(int type) {
        if (type == 1) return "min_time_since";
        if (type == 2) return "session_time";
        if (type == 3) return "custom";
        if (type == 4) return "unknown";
        throw null;
    }

    /**
     * Seven levels, from 1 (NONE) to 7 (VERBOSE); 0 or 8 throws a NullPointerException.
     */
    public static String logLevelName(int level) {
        if (level == 1) return "NONE";
        if (level == 2) return "FATAL";
        if (level == 3) return "ERROR";
        if (level == 4) return "WARN";
        if (level == 5) return "INFO";
        if (level == 6) return "DEBUG";
        if (level == 7) return "VERBOSE";
        throw null;
    }

    public static String triggerConstantName(int constant) {
        if (constant == 1) return "TIME_SINCE_LAST_IN_APP";
        if (constant == 2) return "SESSION_TIME";
        if (constant == 3) return "CUSTOM";
        if (constant == 4) return "UNKNOWN";
        return "null";
    }

    public static String layoutPhaseName(int phase) {
        if (phase == 1) return "InMeasureBlock";
        if (phase == 2) return "InLayoutBlock";
        if (phase == 3) return "NotUsed";
        return "null";
    }

    public static String alarmTypeName(int type) {
        if (type == 1) return "EXACT";
        if (type == 2) return "INEXACT";
        if (type == 3) return "AUTOMATIC";
        return "null";
    }

    public static String authResultName(int result) {
        if (result == 1) return "OK";
        if (result == 2) return "BAD_CONFIG";
        if (result == 3) return "AUTH_ERROR";
        return "null";
    }
}
