/*
 * Holds typed references to the ad banner's views: the icon, the title, the content container, the
 * card and the web view. The fields are final and are set once by a subclass constructor, which
 * passes the views it has already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AdBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ElmerioIcons adIcon;
    public final LinearLayout adContainer;
    public final ElmerioTextView adTitle;
    public final CardView mainView;
    public final ElmerioWebVuw webView;

    public AdBannerBinding(Object obj, View view, LinearLayout linearLayout, CardView cardView, ElmerioIcons elmerioIcon, ElmerioTextView elmerioTextView, ElmerioWebVuw elmerioWebVuw) {
        // The count 0 tells the base class that no observable local fields are tracked. This
        // matches an implementation whose onFieldChange() always returns false.
        super(obj, view, 0);
        this.adContainer = linearLayout;
        this.mainView = cardView;
        this.adIcon = elmerioIcon;
        this.adTitle = elmerioTextView;
        this.webView = elmerioWebVuw;
    }
}
