package composition;

/**
 * Stand-in for the Compose runtime's slot writer (not served here): only the members that
 * DrawableStrings.writeInts and AppHelpers.createStateHolder call.
 */
public interface NodeComposer {
    void writeInt(int value);

    /** Ends the current write; a stand-in composer has nothing to flush. */
    default void commit() {
    }
}
