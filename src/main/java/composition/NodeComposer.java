package composition;

/**
 * Stand-in for the Compose runtime's composer as DrawableStrings.writeInts sees it: a sink that
 * takes ints in the order written. Compose is not in the build; only the member called is here.
 */
public interface NodeComposer {
    void writeInt(int value);
}
