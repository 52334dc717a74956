/*
 * Holds typed references to a scanner screen's views (an icon, a loading overlay, a ZXing scanner
 * view and a hint label), which the constructor stores once; the static inflate method builds the
 * binding through DataBindingUtil from a single layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    public static BarcodeScannerBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_qr_code, null, false);
    }


    public final ElmerioIcons scanIcon;

    public final ConstraintLoadingView loadingView;

    public final ZXingScannerView scannerView;

    public final ElmerioTextView hintText;

    public BarcodeScannerBinding(Object _bindingComponent, View _root, ElmerioIcons scanIcon,

        ConstraintLoadingView loadingView, ZXingScannerView scannerView, ElmerioTextView hintText) {
        super(_bindingComponent, _root,  0);
        this.scanIcon = scanIcon;
        this.loadingView = loadingView;
        this.scannerView = scannerView;
        this.hintText = hintText;
    }

   public static final int dataVersion =0;
}
