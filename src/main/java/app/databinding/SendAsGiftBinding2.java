/*
 * Binds the send-as-gift screen to a language-words object and a view model, and owns two included
 * child bindings (header and image) that it keeps in step. Bit 1 means the image child changed, 2
 * the loading LiveData, 4 the header child, 8 the language words, 16 the view model and 32 a full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both
 * children. executeBindings hands the words to the children before running their bindings, so in
 * each pass a child is bound after it receives any new words.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.AppHelpers;
import a0.ViewUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class SendAsGiftBinding2 extends SendAsGiftBinding {
    /**
     * Describes the included layouts for mapBindings; it is sized to the 15 binding slots and
     * filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SendAsGiftBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots and uses sIncludes to create child bindings for the included
        // layouts in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SendAsGiftBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 hold the child bindings of the included layouts; slots 9, 12 and 13 are
        // mapped by id but not passed to the superclass.
        super(bindingComponent, root, (ElmerioIcons) bindings[4], (ElmerioButtonView) bindings[3], (CheckoutFormBinding) bindings[5], (FormBaseBinding) bindings[6], (ShapeableImageView) bindings[7], (MotionLayout) bindings[2], (MotionLayout) bindings[14], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.closeIcon.setTag(null);
        this.sendButton.setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // setContainedBinding makes this binding the child's parent, so the child's rebind
            // requests are routed through this binding.
            setContainedBinding(headerBinding);
        }
        ViewDataBinding imageBinding = this.imageBinding;
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.motionLayout.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone triggers every update group, because masks 40 and 50 both contain it.
            // The children keep their own flags, so they are invalidated separately.
            this.mDirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        this.imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or either child still has changes not yet applied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 4 is the id setVariable accepts for LanguageWords.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SendAsGiftViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes executeBindings register on the new view model's loading LiveData.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the loading LiveData registered in executeBindings; slots 0 and 2 correspond
        // to the image and header child bindings.
        switch (localFieldId) {
            case 0:
                return onChangeImageBinding((FormBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoadingLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeHeaderBinding((CheckoutFormBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeImageBinding(FormBaseBinding ImageBinding, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks bit 1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLiveData(MutableLiveData ViewModelloadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(CheckoutFormBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits atomically, so updates that arrive mid-pass are kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.mLanguageWords;
        boolean viewModelloadingLiveDataGet = false;
        // Only getLoadingLiveData is used, so the view model is read through its BaseViewModel
        // type.
        BaseViewModel viewModel = this.mViewModel;
        Boolean viewModelloadingLiveDataGet2 = null;
        String blocksBuyyAsyGiftLanguageWords;
        // Mask 40 is bits 8 and 32. The button title is the "next_step" entry of the buy-as-gift
        // block, and it is null when any link of the chain is missing.
        if ((40 & dirtyFlags) != 0) {
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap buyAsGift = blocks != null ? blocks.getBuyAsGift() : null;
            if (buyAsGift != null) {
                blocksBuyyAsyGiftLanguageWords = buyAsGift.get("next_step");
            } else {
                blocksBuyyAsyGiftLanguageWords = null;
            }
        } else {
            blocksBuyyAsyGiftLanguageWords = null;
        }
        // Mask 50 is bits 2, 16 and 32; a missing view model, LiveData or value leaves loading
        // false.
        if ((50 & dirtyFlags) != 0) {
            LiveData ViewModelloadingLiveData = viewModel != null ? viewModel.getLoadingLiveData() : null;
            updateLiveDataRegistration(1, ViewModelloadingLiveData);
            if (ViewModelloadingLiveData != null) {
                viewModelloadingLiveDataGet2 = (Boolean) ViewModelloadingLiveData.getValue();
            }
            if (viewModelloadingLiveDataGet2 != null) {
                viewModelloadingLiveDataGet = viewModelloadingLiveDataGet2;
            }
        }
        // These backgrounds depend on no variable, so they are applied only on full invalidation.
        // The close icon gets a stroke colour from ViewUtils and the send button the primary
        // colour.
        if ((dirtyFlags & 32) != 0) {
            ElmerioIcons elmerioIcons = this.closeIcon;
            AppHelpers.applyRoundedBackground(elmerioIcons, ViewDataBinding.getColorFromResource(elmerioIcons, R.color.white), 1.5f, ViewUtils.getStrokeColor(), 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.sendButton, ViewUtils.getPrimaryColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ElmerioTextView elmerioTextView = this.priceText;
            AppHelpers.applyRoundedBackground(elmerioTextView, ViewDataBinding.getColorFromResource(elmerioTextView, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 50) != 0) {
            this.sendButton.setLoading$app_automation_appRelease(viewModelloadingLiveDataGet);
        }
        if ((40 & dirtyFlags) != 0) {
            AppHelpers.setButtonTitle(this.sendButton, blocksBuyyAsyGiftLanguageWords);
            // The children are given the words object only when mask 40 matches; otherwise they
            // keep the words they already had.
            this.headerBinding.setWords(languageWords);
            this.imageBinding.setWords(languageWords);
        }
        // Both children are bound on every pass, after any new words were set above, regardless of
        // this binding's own bits.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.imageBinding);
    }

    static {
        // The two included layouts sit inside the view in slot 2 and take binding slots 5 and 6,
        // matched by position across the name, slot and layout arrays.
        sIncludes.setIncludes(2, new String[]{"view_gift_information", "view_receiver_information"}, new int[]{5, 6},
                new int[]{R.layout.view_gift_information, R.layout.view_receiver_information});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.tv_product_price, 10);
        sViewsWithIds.put(R.id.tv_previous_price, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.separate_line, 13);
        sViewsWithIds.put(R.id.stepper_motion_layout, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((SendAsGiftViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
