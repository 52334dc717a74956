/*
 * Holds unrelated static helpers: composition state setup, survey color mapping, JSON parsing,
 * string building, hashing, and mappings from 1-based int codes to booleans, offsets and names.
 * Two styles of code mapping sit side by side. Some methods run throw null on an unknown code,
 * which raises a NullPointerException; the name methods instead return the literal string "null".
 * The methods share no state.
 */
package android.support.v4.media;

import androidx.compose.ui.platform.z1_2;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import composition.NodeComposer;
import composition.StateHolder;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.SurveyViewModelKt;
import io.intercom.android.sdk.survey.model.SurveyCustomization;

import packing.PackedValue;

import runtime.ConstructorMarker;

import uihelpers.ActivityHelper;

import uinode.UiNode;

public final class AppHelpers {

    /**
     * Runs the update and commits the block before wrapping state, so the holder is created only
     * after the commit.
     */
    public static StateHolder createStateHolder(NodeComposer block, z1_2 inspectable, UiNode.Companion.Setter setter, NodeComposer state) {
        ActivityHelper.update(block, inspectable, setter);
        block.commit();

        return new StateHolder(state);
    }

    /**
     * Wraps the two strings, flags and marker in a SurveyCustomization and converts it in one
     * call.
     */
    public static SurveyUiColors toSurveyColors(String first, String second, int flags, ConstructorMarker marker) {
        return SurveyViewModelKt.toSurveyUiColors(new SurveyCustomization(first, second, flags, marker));
    }

    /**
     * Leniency is set on the first reader, while a fresh Gson deserializes from the second reader
     * into classOfT.
     */
    public static Object parseJson(JsonReader setter, boolean lenient, JsonReader reader, Class classOfT) {
        setter.setLenient(lenient);
        return new Gson().fromJson(reader, classOfT);
    }

    public static String appendIntString(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Codes 4 and 5 are terminal and 1 to 3 are not; any other code, including 0, throws a
     * NullPointerException.
     */
    public static boolean isTerminalState(int state) {
        if (state == 1) return false;
        if (state == 2) return false;
        if (state == 3) return false;
        if (state == 4) return true;
        if (state == 5) return true;
        throw null;
    }

    /**
     * Only codes 1 and 2 are active; code 5, which isTerminalState accepts, throws here.
     */
    public static boolean isActiveState(int state) {
        if (state == 1) return true;
        if (state == 2) return true;
        if (state == 3) return false;
        if (state == 4) return false;
        throw null;
    }

    /**
     * Code 1 gives -1, 2 gives -2 and 3 gives no shift; other codes throw.
     */
    public static int toOffsetDelta(int state) {
        if (state == 1) return -1;
        if (state == 2) return -2;
        if (state == 3) return 0;
        throw null;
    }

    public static boolean isEnabledState(int state) {
        if (state == 1) return true;
        if (state == 2) return false;
        if (state == 3) return true;
        if (state == 4) return false;
        throw null;
    }

    /**
     * Adds seed to the long's hash and multiplies by key in int arithmetic, so large products wrap
     * without error.
     */
    public static int hashLong(long value, int seed, int key) {
        return (PackedValue.hash(value) + seed) * key;
    }

    /**
     * Gives the same names as cacheTierName, but an unknown code throws instead of returning
     * "null".
     */
    public static String cacheSourceName(int state) {
        if (state == 1) return "MEMORY_CACHE";
        if (state == 2) return "MEMORY";
        if (state == 3) return "DISK";
        if (state == 4) return "NETWORK";
        throw null;
    }

    /**
     * Unknown codes, including 0, give the four-letter string "null", not a null reference.
     */
    public static String subscriptionStateName(int state) {
        if (state == 1) return "NONE";
        if (state == 2) return "ADDING";
        if (state == 3) return "REMOVING";
        return "null";
    }

    public static String cacheTierName(int state) {
        if (state == 1) return "MEMORY_CACHE";
        if (state == 2) return "MEMORY";
        if (state == 3) return "DISK";
        if (state == 4) return "NETWORK";
        return "null";
    }

    public static String loadStateName(int state) {
        if (state == 1) return "SUCCESS";
        if (state == 2) return "ERROR";
        if (state == 3) return "LOADING";
        if (state == 4) return "DONE";
        return "null";
    }

    public static String accessModeName(int mode) {
        if (mode == 1) return "ENABLED";
        if (mode == 2) return "READ_ONLY";
        if (mode == 3) return "WRITE_ONLY";
        if (mode == 4) return "DISABLED";
        return "null";
    }

    public static String workerCommandName(int command) {
        if (command == 1) return "INITIALIZE";
        if (command == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (command == 3) return "DECODE_DATA";
        return "null";
    }
}
