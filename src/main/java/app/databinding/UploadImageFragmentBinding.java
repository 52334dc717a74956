/*
 * Declares the upload-image sheet's views (save button, image list and title) and its two
 * variables, the localized words and the view model, which an implementation sets and binds.
 * inflate creates the sheet layout with no parent, leaving attachment to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class UploadImageFragmentBinding extends ViewDataBinding {
    public static UploadImageFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_upload_image, null, false);
    }


    public static final int NO_ID = 0;

    public final ElmerioButtonView button;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    public LanguageWords languageWords;

    public UploadImageViewModel viewModel;

    public UploadImageFragmentBinding(Object _bindingComponent, View _root, ElmerioButtonView button, RecyclerView recyclerView, ElmerioTextView titleView) {
        // One observable slot is reserved, which the implementation uses for the view model's
        // loading LiveData.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);


    public abstract void setViewModel(UploadImageViewModel viewModel);
}
