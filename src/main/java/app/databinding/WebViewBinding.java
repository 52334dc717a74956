/*
 * Pairs a platform WebView with a loading overlay view, both captured as final fields when the
 * binding is built; it declares no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final ConstraintLoadingView loadingView;

    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, ConstraintLoadingView loadingView,
            WebView webView) {
        super(_bindingComponent, _root,  0);
        this.loadingView = loadingView;
        this.webView = webView;
    }

   public static final int dataVersion =0;
}
