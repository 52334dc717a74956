/*
 * Holds the close icon, the root container and the web view of a web page dialog. inflate()
 * creates the binding through DataBindingUtil with no parent and not attached.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

public abstract class WebViewDialogBinding extends ViewDataBinding {
    public static WebViewDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_3d_image, null, false);
    }
    public static final int DEFAULT_VALUE = 0;
    public final ElmerioIcons btnClose;
    public final ConstraintLayout container;
    public final ElmerioWebVuw webView;

    /**
     * The container argument receives the layout root; the subclass passes slot 0 here.
     */
    public WebViewDialogBinding(Object obj, View view, ElmerioIcons elmerioIcon, ConstraintLayout constraintLayout, ElmerioWebVuw elmerioWebVuw) {
        super(obj, view, 0);
        this.btnClose = elmerioIcon;
        this.container = constraintLayout;
        this.webView = elmerioWebVuw;
    }
}
