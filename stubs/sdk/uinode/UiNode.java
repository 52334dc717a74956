// Stand-in for the Compose UI node's companion setters (not served): the setter type that
// android.support.v4.media.AppHelpers.createStateHolder passes on.
package uinode;

public final class UiNode {
    public static final class Companion {
        public interface Setter {
        }
    }
}
