package composition;

/**
 * Stand-in for the Compose runtime's slot writer (not served here): only the member that
 * DrawableStrings.writeInts calls.
 */
public interface NodeComposer {
    void writeInt(int value);
}
