/*
 * Abstract base for a binding that wraps a web view inside a ConstraintLayout container. The
 * static inflate builds it from the bottom_sheet_fragment_installments layout with no parent. No
 * variables or observable fields are declared, and WebViewBinding3 supplies the two views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    /**
     * The result is cast to this type, so the layout's binding class must extend it. With a null
     * parent, the caller attaches the root.
     */
    public static WebViewBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_installments, null, false);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout container;
    public final ElmerioWebVuw webView;

    /**
     * 0 observable fields. The container and web view are stored as given.
     */
    public WebViewBaseBinding(Object bindingComponent, View root, ConstraintLayout container, ElmerioWebVuw webView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.webView = webView;
    }
}
