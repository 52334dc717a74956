/*
 * Fills the intro screen from two variables: the localized words and the view model. Each setter
 * stores its value, sets its own dirty bit under the lock and requests a rebind. executeBindings()
 * then copies and clears the bits and updates only the views whose inputs changed. The words
 * supply the two text views, the view model supplies the RecyclerView's adapter, and a full
 * invalidate also applies both rounded backgrounds.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.IntroAdapter;
import app.util.AppHelpers;
import a0.ViewUtils;
import adapters.TextBindingAdapter;

import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public final class IntroImagesBinding2 extends IntroImagesBinding {
    /**
     * Holds ids only for slots 4 to 7. Slots 1 to 3 are still cast and passed on by the
     * constructor, but have no entries in this table.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bits: 1 = words changed, 2 = view model changed, 4 = full rebind
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.pager_indicator, 4);
        VIEW_IDS.put(R.id.barrier, 5);
        VIEW_IDS.put(R.id.guide_line_25, 6);
        VIEW_IDS.put(R.id.guide_line_75, 7);
    }

    public IntroImagesBinding2(DataBindingComponent bindingComponent, View view) {
        // Eight slots, indexes 0 to 7, with the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private IntroImagesBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 2 are both ElmerioTextView. They must stay in the base constructor's order,
        // because a swap compiles but sends each text to the other view.
        super(bindingComponent, view, (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], (PagerIndicator) bindings[4], (RecyclerView) bindings[1]);
        Barrier barrier = (Barrier) bindings[5];
        Guideline guideline = (Guideline) bindings[6];
        Guideline guideline1 = (Guideline) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() stores only bit 4, yet both masks include that bit. For example, flags 4
        // gives 4 & 5 = 4 and 4 & 6 = 4, so the first pass sets the texts, the backgrounds and the
        // adapter.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing happen under one lock. A setter that runs concurrently
            // therefore either lands in this copy or leaves its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        IntroImagesViewModel introImagesViewModel = this.viewModel;
        IntroAdapter introAdapter = null;
        // 5 is bit 1 plus bit 4. The texts are recomputed after setWords() or a full invalidate,
        // but not when only the view model changed (flags 2 gives 2 & 5 = 0).
        long wordsChanged = 5L & flags;
        String skipText;
        String startTripText;
        if (wordsChanged != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.MobileApp mobileApp;
            LanguageWords.ElmerioHashMap elements;
            LanguageWords.ElmerioHashMap strings;
            // Each step along the words-to-common-to-elements path and the
            // words-to-mobileApp-to-strings path falls back to null. A missing words object or
            // section therefore yields null text instead of a NullPointerException.
            if (languageWords != null) {
                common = languageWords.getCommon();
                mobileApp = languageWords.getMobileApp();
            } else {
                mobileApp = null;
                common = null;
            }
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            if (mobileApp != null) {
                strings = mobileApp.getStrings();
            } else {
                strings = null;
            }
            // The "skip" entry comes from the common elements, and the "start_trip" entry comes
            // from the mobile app strings.
            skipText = elements != null ? elements.get("skip") : null;
            startTripText = strings != null ? strings.get("start_trip") : null;
        } else {
            startTripText = null;
            skipText = null;
        }
        // 6 is bit 2 plus bit 4. The adapter is reapplied after setViewModel() or a full
        // invalidate, but not when only the words changed (flags 1 gives 1 & 6 = 0).
        long viewModelChanged = 6L & flags;
        // When the view model is null, introAdapter stays null, and that null is still passed to
        // setRecyclerAdapter() below.
        if (viewModelChanged != 0L && introImagesViewModel != null) {
            introAdapter = introImagesViewModel.getAdapter();
        }
        if (wordsChanged != 0L) {
            // The start-trip text goes to titleText and the skip text to subtitleText. Each may be
            // null.
            TextBindingAdapter.setText(this.titleText, startTripText);
            TextBindingAdapter.setText(this.subtitleText, skipText);
        }
        // Backgrounds depend on no variable, so they run only when bit 4 is set, as it is after
        // invalidateAll().
        if ((flags & 4L) != 0L) {
            AppHelpers.applyRoundedBackground(this.titleText, ViewUtils.getBackgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ElmerioTextView elmerioTextView = this.subtitleText;
            // Reads the transparent_gray colour through the subtitle view's context before its
            // rounded background is applied.
            int color = getColorFromResource(elmerioTextView, R.color.transparent_gray);
            AppHelpers.applyRoundedBackground(elmerioTextView, color, 0.0f, 0, 32.0f, 0.0f, 0.0f, 0);
        }
        if (viewModelChanged != 0L) {
            AppHelpers.setRecyclerAdapter(this.recyclerView, introAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the value rather than OR-ing into it. Bit 4 alone already satisfies both
            // the words mask and the view-model mask.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        // The field is written before the bit is set under the lock. Any pass that sees the bit
        // therefore also reads the new words.
        this.words = languageWords;
        // Set the words bit under the same lock that executeBindings() uses to read and clear the flags.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The id 4 is the same one setVariable() routes to setWords().
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(IntroImagesViewModel introImagesViewModel) {
        this.viewModel = introImagesViewModel;
        synchronized (this) {
            // Sets only bit 2. onFieldChange() always returns false, so changes inside the view
            // model are not observed. Only another setViewModel() or an invalidateAll() reapplies
            // the adapter.
            this.dirtyFlags |= 2L;
        }
        // The id 13 is the same one setVariable() routes to setViewModel().
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException if a value of the wrong type is passed for id 4 or
        // 13, while null passes through. Any other id returns false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((IntroImagesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
