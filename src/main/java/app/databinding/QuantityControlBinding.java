/*
 * View binding, without data binding, for a quantity stepper. bind looks up the add button, the
 * subtract button and the count text under a ConstraintLayout root and throws if any of them is
 * missing. The getters at the end expose the same views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.filahah.R;

import scopes.ViewModelScopes;

public final class QuantityControlBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView btnAdd;
    public final ImageView btnSub;
    /**
     * The same object as container, because bind passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final TextView tvCount;

    public QuantityControlBinding(ConstraintLayout rootView, ImageView btnAdd, ImageView btnSub, ConstraintLayout container, TextView tvCount) {
        this.rootView = rootView;
        this.container = container;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.tvCount = tvCount;
    }

    public static QuantityControlBinding bind(View rootView) {
        // id always holds the resource of the lookup in progress, so the exception message names
        // the first missing view. For example, if btn_add is found but btn_sub is not, the message
        // ends with btn_sub's resource name.
        int id = R.id.btn_add;
        ImageView btnAdd = (ImageView) ViewModelScopes.findChildViewById(rootView, R.id.btn_add);
        if (btnAdd != null) {
            id = R.id.btn_sub;
            ImageView btnSub = (ImageView) ViewModelScopes.findChildViewById(rootView, R.id.btn_sub);
            if (btnSub != null) {
                // The root must itself be a ConstraintLayout; otherwise this cast throws
                // ClassCastException before tv_count is checked.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.tv_count;
                TextView tvCount = (TextView) ViewModelScopes.findChildViewById(rootView, R.id.tv_count);
                if (tvCount != null) {
                    return new QuantityControlBinding(container, btnAdd, btnSub, container, tvCount);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    // area: product (ProductOptionInfoView reads the stepper under these names)
    public final TextView getQuantityValue() { return tvCount; }
    public final ImageView getIncreaseButton() { return btnAdd; }
    public final ImageView getDecreaseButton() { return btnSub; }
}
