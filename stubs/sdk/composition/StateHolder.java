// Stand-in for the Compose runtime's state holder (not served): it wraps the composer it is given.
package composition;

public final class StateHolder {
    public final NodeComposer state;

    public StateHolder(NodeComposer state) {
        this.state = state;
    }
}
