/*
 * Binds an upload-image sheet: the localized words give the title and the button caption, and the
 * view model supplies the image list adapter and a loading LiveData that drives the button's
 * loading state. A full refresh also styles the button with the app's button color. Setters and
 * the LiveData callback each set their own bit in mDirtyFlags, and executeBindings tests combined
 * masks so that each view is touched only when one of its inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;
import app.image.ImageAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class UploadImageBindingImpl extends UploadImageFragmentBinding {

    // Bit 0: loading LiveData, bit 1: languageWords, bit 2: viewModel, bit 3: first binding
    public long mDirtyFlags = -1L;

    public UploadImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A null id map means all four slots come from binding tags: 0 is the root, 1 the title, 2
        // the list and 3 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ElmerioButtonView) objArr[3], (RecyclerView) objArr[2], (ElmerioTextView) objArr[1]);
        this.button.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords words = this.languageWords;
        UploadImageViewModel model = this.viewModel;
        Boolean loading = null;
        ImageAdapter imageAdapter = null;
        // Mask 0xa is the languageWords flag plus the full-refresh flag, so the texts skip changes
        // that only come from the LiveData.
        long wordsDirty = 0xaL & dirtyFlags;
        String saveText;
        String addFileText;
        if (wordsDirty != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            } else {
                pages = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            LanguageWords.ElmerioHashMap products;
            if (pages != null) {
                products = pages.getProducts();
            } else {
                products = null;
            }
            // Each lookup step is null-safe; for example, a words object without common words
            // still yields the add-file title while the save caption stays null.
            saveText = elements != null ? elements.get("save") : null;
            addFileText = products != null ? products.get("add_file") : null;
        } else {
            addFileText = null;
            saveText = null;
        }
        boolean isLoading = false;
        // Mask 0xd adds the LiveData flag to the view model and full-refresh flags. Example: flags
        // 1 (loading changed only) skips the texts, re-reads the loading value and leaves the
        // adapter alone, because 1 & 0xc is 0.
        long viewModelDirty = 0xdL & dirtyFlags;
        if (viewModelDirty != 0L) {
            imageAdapter = (dirtyFlags & 0xcL) != 0L && model != null ? model.getImageAdapter() : null;
            LiveData loadingLiveData;
            if (model != null) {
                loadingLiveData = model.getLoadingLiveData();
            } else {
                loadingLiveData = null;
            }
            // Registering again on each view model pass moves the observer from any earlier view
            // model's LiveData to the current one, or drops it when the model is null; updates
            // arrive only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                loading = (Boolean) loadingLiveData.getValue();
            }
            if (loading != null) {
                // A null or unset LiveData value counts as not loading.
                isLoading = loading;
            }
        }
        if (viewModelDirty != 0L) {
            this.button.setLoading$app_automation_appRelease(isLoading);
        }
        if (wordsDirty != 0L) {
            AppHelpers.setButtonText(this.button, saveText);
            TextBindingAdapter.setText(this.titleView, addFileText);
        }
        if ((8L & dirtyFlags) != 0L) {
            // The button color is read only on a full refresh, so later changes need
            // invalidateAll.
            AppHelpers.applyRoundedBackground(this.button, ViewUtils.getButtonColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            AppHelpers.setAdapter(this.recyclerView, imageAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        boolean changed = false;
        // Slot 0 is the only registered observable, the loading LiveData, so any other id reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        // Field id 0 is the data binding catch-all change id; adding flag value 1 makes the next
        // pass re-read only the loading value.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.databinding.UploadImageFragmentBinding
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.databinding.UploadImageFragmentBinding
    public final void setViewModel(UploadImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((UploadImageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
