package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * A hand-written binding that hands out its root view ({@link app.databinding.StatusPanelBinding}
 * covers two layouts and picks the root's type at run time).
 */
public interface RootBinding extends ViewBinding {
}
