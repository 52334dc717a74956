/*
 * Abstract base for a binding with two icons, a title and a message view. The static inflate
 * builds it from the cell_rate_us layout. Views are stored as final fields in the order given to
 * the constructor, and no variables or observable fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class IconsBaseBinding extends ViewDataBinding {
    /**
     * The generic result is cast to this type, so the layout's binding class must extend it or a
     * ClassCastException follows. root and attachToRoot are passed through unchanged.
     */
    public static IconsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.cell_rate_us, root, attachToRoot);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ElmerioIcons primaryIcon;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView messageText;
    public final ElmerioIcons secondaryIcon;

    /**
     * 0 observable fields. Each argument is stored in the field of the same name.
     */
    public IconsBaseBinding(Object bindingComponent, View root, ElmerioIcons primaryIcon, ElmerioTextView titleText, ElmerioTextWithIconView messageText, ElmerioIcons secondaryIcon) {
        super(bindingComponent, root, 0);
        this.primaryIcon = primaryIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.secondaryIcon = secondaryIcon;
    }
}
