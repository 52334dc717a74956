/*
 * Binds the splash screen to a view model. A splash-type LiveData decides the flags for the Lottie
 * animation view and the logo image, and a second LiveData gives the container's background
 * colour. Bit 1 is the splash-type LiveData, 2 the colour LiveData, 4 the view model and 8 a full
 * invalidation. Setters and LiveData callbacks set bits, and executeBindings consumes them. No id
 * map is passed, so mapBindings locates the three views by their binding tags alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.AppHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.appArchitecture.AppData;

public final class SplashBinding2 extends SplashBinding {
    /**
     * Root container kept as its own field, since the superclass constructor receives only the
     * animation and logo views.
     */
    public final ConstraintLayout container;
    public long mDirtyFlags;

    public SplashBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 is the root container, 1 the logo image and 2 the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.animationView.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is contained in masks 13, 14 and 15, so a full invalidation refreshes both update
            // groups.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings register on both LiveData objects of the new view model;
            // 13 is the id setVariable accepts.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the splash-type LiveData and slot 1 the colour LiveData, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSplashType((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSplashBgColor((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSplashType(MutableLiveData ViewModelsplashType, int fieldId) {
        // Only fieldId 0, which LiveData changes use, marks bit 1; anything else returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSplashBgColor(MutableLiveData ViewModelsplashBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the bits in one locked step, so a change that arrives during the
            // pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        SplashViewModel viewModel = this.mViewModel;
        int viewModelsplashBgColorGet;
        boolean viewModelsplashTypeGet;
        boolean viewModelsplashTypeGet2;
        // Mask 15 is every bit; the inner masks 13 (bits 1, 4, 8) and 14 (bits 2, 4, 8) split the
        // splash-type inputs from the colour inputs.
        if ((15 & dirtyFlags) != 0) {
            Integer viewModelsplashBgColorGet2 = null;
            if ((dirtyFlags & 13) != 0) {
                LiveData ViewModelsplashType = viewModel != null ? viewModel.getSplashType() : null;
                updateLiveDataRegistration(0, ViewModelsplashType);
                AppData.SplashType value;
                if (ViewModelsplashType != null) {
                    value = (AppData.SplashType) ViewModelsplashType.getValue();
                } else {
                    value = null;
                }
                // Each flag is true only for its enum constant, so a null or other value makes
                // both false.
                viewModelsplashTypeGet = value == AppData.SplashType.json_animation;
                viewModelsplashTypeGet2 = value == AppData.SplashType.image;
            } else {
                viewModelsplashTypeGet2 = false;
                viewModelsplashTypeGet = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData ViewModelsplashBgColor = viewModel != null ? viewModel.getSplashBgColor() : null;
                updateLiveDataRegistration(1, ViewModelsplashBgColor);
                if (ViewModelsplashBgColor != null) {
                    viewModelsplashBgColorGet2 = (Integer) ViewModelsplashBgColor.getValue();
                }
                // A missing view model, LiveData or value falls back to 0, which is then passed as
                // the background colour.
                viewModelsplashBgColorGet = viewModelsplashBgColorGet2 != null ? viewModelsplashBgColorGet2.intValue() : 0;
            } else {
                viewModelsplashBgColorGet = 0;
            }
        } else {
            viewModelsplashTypeGet2 = false;
            viewModelsplashTypeGet = false;
            viewModelsplashBgColorGet = 0;
        }
        if ((dirtyFlags & 13) != 0) {
            // Worked example: with SplashType.image, animationView receives true and logoImage
            // false; with json_animation the flags are reversed.
            AppHelpers.setViewSelected(this.animationView, viewModelsplashTypeGet2);
            AppHelpers.setViewSelected(this.logoImage, viewModelsplashTypeGet);
        }
        if ((dirtyFlags & 14) != 0) {
            // Only the colour argument varies; the background is reapplied whenever bit 2, 4 or 8
            // is set.
            AppHelpers.applyRoundedBackground(this.container, viewModelsplashBgColorGet, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 is the only variable id; any other id returns false.
        if (13 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
