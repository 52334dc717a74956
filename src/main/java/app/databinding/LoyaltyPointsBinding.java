/*
 * Concrete loyalty card binding: mapBindings fills seven slots and the constructor hands six of
 * them to the base. executeBindings copies the login label from the words, and the image,
 * description and name from the loyalty program, into the views. Dirty bits record what changed
 * (bit 1 for words, bit 2 for loyalty, bit 4 for a full bind), so each pass touches only the
 * affected views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;

public final class LoyaltyPointsBinding extends LoyaltyCardBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tv_your_loyalty_points, 6);
    }

    public LoyaltyPointsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private LoyaltyPointsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 is the inner LinearLayoutCompat kept as mboundView0; slot 6 is found by id only
        // and becomes tvYourLoyaltyPoints.
        super(bindingComponent, view, (ElmerioTextView) objArr[5], (ShapeableImageView) objArr[1], (FrameLayout) objArr[0], (ElmerioAutoTextSizeView) objArr[4], (ElmerioAutoTextSizeView) objArr[3], (ElmerioTextView) objArr[6]);
        // Starts with every bit set; invalidateAll below narrows it to the full-bind bit 4.
        this.mDirtyFlags = -1L;
        this.btnLogin.setTag(null);
        this.image.setTag(null);
        this.frame.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[2];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.pointsView.setTag(null);
        this.levelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        LoyaltyProgram loyaltyProgram = this.loyalty;
        // Words or full bind: flags 1 or 4 give a nonzero result, while a loyalty-only change
        // (flags 2) gives 0 and leaves the login text alone.
        long j2 = 5 & j;
        if (j2 != 0) {
            // Each step of words, blocks, header and the login key falls back to null, so a
            // missing level yields a null label rather than an exception.
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : null;
            str = header != null ? header.get("login") : null;
        } else {
            str = null;
        }
        // Loyalty or full bind: flags 2 or 4 pass, flags 1 alone does not.
        long j3 = 6 & j;
        // When the program is null, all three strings stay null and are still passed to the views
        // below.
        if (j3 != 0 && loyaltyProgram != null) {
            str2 = loyaltyProgram.getImage();
            str3 = loyaltyProgram.getDescription();
            str4 = loyaltyProgram.getName();
        } else {
            str4 = null;
            str2 = null;
            str3 = null;
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.btnLogin, str);
        }
        // This styling depends on no variable and is applied only when invalidateAll has set bit
        // 4.
        if ((j & 4) != 0) {
            ElmerioTextView btnLogin = this.btnLogin;
            AppHelpers.applyRoundedBackground(btnLogin, 0, 1.5f, getColorFromResource(btnLogin, R.color.white), 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyImageStyle(this.image);
            LinearLayoutCompat linearLayoutCompat = this.mboundView0;
            AppHelpers.applyRoundedBackground(linearLayoutCompat, getColorFromResource(linearLayoutCompat, R.color.transparent_background_darken), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if (j3 != 0) {
            AppHelpers.loadImageInto(this.image, str2, null, 0);
            // The points view shows the program's description and the level view shows its name.
            TextBindingAdapter.setText(this.pointsView, str3);
            TextBindingAdapter.setText(this.levelView, str4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the id that setVariable maps to words, so observers of that property learn that the
        // words changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLoyalty(LoyaltyProgram loyaltyProgram) {
        this.loyalty = loyaltyProgram;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings, which then sees bit 2 and refreshes only the
        // loyalty views unless other bits are also set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (5 == variableId) {
            setLoyalty((LoyaltyProgram) variable);
        } else {
            return false;
        }
        return true;
    }
}
