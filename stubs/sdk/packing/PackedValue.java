// Stand-in for the Compose runtime's packed-value helpers (not served): the long hash that
// android.support.v4.media.AppHelpers.hashLong uses, as Long.hashCode computes it.
package packing;

public final class PackedValue {
    private PackedValue() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
