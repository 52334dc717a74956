// Stand-in for the Compose runtime's node updater (not served), under the holder name R8 gave it in the app:
// android.support.v4.media.AppHelpers.createStateHolder calls update before committing. Nothing is updated.
package uihelpers;

import androidx.compose.ui.platform.z1_2;
import composition.NodeComposer;
import uinode.UiNode;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void update(NodeComposer block, z1_2 inspectable, UiNode.Companion.Setter setter) {
    }
}
