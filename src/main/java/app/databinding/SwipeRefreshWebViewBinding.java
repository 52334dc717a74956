/*
 * Holds final references to a swipe-to-refresh layout and a web view, both assigned once by the
 * constructor. The base is told that no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.webVuw.ElmerioWebVuw;

public abstract class SwipeRefreshWebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioWebVuw webView;

    public SwipeRefreshWebViewBinding(Object obj, View view, SwipeRefreshLayout swipeRefreshLayout, ElmerioWebVuw elmerioWebVuw) {
        super(obj, view, 0);
        this.refreshLayout = swipeRefreshLayout;
        this.webView = elmerioWebVuw;
    }
}
