/*
 * Binds a page screen showing a title, a subtitle, a divider, a comments list, a web view and a
 * comment input inside a SwipeRefreshLayout. Two variables feed it: LanguageWords supplies the
 * title and subtitle text, and the view model supplies the comments adapter plus a loading
 * LiveData for the spinner. Each setter, the LiveData change and invalidateAll() set their own bit
 * in mDirtyFlags. executeBindings() takes and clears the bits under the lock and redoes only the
 * groups whose mask includes a set bit.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.comments.CommentAdapter;
import app.util.AppHelpers;
import a0.ViewUtils;
import adapters.TextBindingAdapter;

import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public final class PageViewBinding2 extends PageViewBinding {

    /**
     * Bit 1 means the loading LiveData changed, bit 2 new words, bit 4 a new view model and bit 8
     * a full rebind.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots for views found only by id: web view 5, header container 6 and comment input 7.
        // Slot 0 is the root SwipeRefreshLayout, 1 the divider, 2 the title, 3 the subtitle and 4
        // the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.header_container, 6);
        sViewsWithIds.put(R.id.view_send_comment, 7);
    }

    public PageViewBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private PageViewBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[4], (View) bindings[1], (SwipeRefreshLayout) bindings[0], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (SendCommentCell) bindings[7], (ElmerioWebVuw) bindings[5]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag( null);
        this.divider.setTag( null);

        this.refreshLayout.setTag( null);
        this.titleView.setTag( null);
        this.subtitleView.setTag( null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit set, which every mask in executeBindings() includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isLoading = false;
        Boolean loadingValue = null;
        String subtitle = null;
        String title = null;
        CommentAdapter mapper = null;
        LanguageWords languageWords = this.languageWords;
        PageViewViewModel viewModel = this.viewModel;
        // Mask 10 is words or full rebind. Example: after setLanguageWords() alone the flags are
        // 2. Then 2 & 10 refreshes both texts, while 2 & 13, 2 & 12 and 2 & 8 are 0, so the list,
        // spinner and divider are left alone.
        long dirtyVariable10 = dirtyFlags & 10;
        if (dirtyVariable10 != 0) {
            LanguageWords.BlocksWords layout = null;
            LanguageWords.ElmerioHashMap words = null;
            LanguageWords.ElmerioHashMap commentWords = null;
            // Each missing level of the words tree leaves the matching text null, and that null is
            // still passed to the text views below.
            if (languageWords != null) {
                layout = languageWords.getBlocks();
            }
            if (layout != null) {
                words = layout.getHome();
                commentWords = layout.getComments();
            }
            if (words != null) {
                subtitle = words.get("display_all");
            }

            if (commentWords != null) {
                title = commentWords.get("title");
            }
        }

        // Mask 13 is LiveData change, view model or full rebind, so the spinner is refreshed on
        // each. Registering again keeps the observation on the current view model's LiveData, and
        // a null drops the old one.
        long dirtyVariable13 = dirtyFlags & 13;
        if (dirtyVariable13 != 0) {
            LiveData screenState = viewModel != null ? viewModel.getLoadingLiveData() : null;
            updateLiveDataRegistration(0, screenState);
            if (screenState != null) {
                loadingValue = (Boolean) screenState.getValue();
            }
            if (loadingValue != null) {
                isLoading = loadingValue;
            }
            // Mask 12 leaves out the LiveData bit, so a loading change alone never refetches the
            // adapter.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                mapper = viewModel.getCommentsMapper();
            }
        }
        if ((dirtyFlags & 12) != 0) {
            AppHelpers.setRecyclerAdapter(recyclerView,mapper);
        }
        // Only bit 8 reaches this: the divider background has fixed arguments and is set only on a
        // full rebind.
        if ((dirtyFlags & 8) != 0) {
            AppHelpers.applyRoundedBackground(divider,ViewUtils.getDefaultValue() ,
                    0f,
                    0,
                    0f,
                    0f,
                    0f,
                    0);
        }

        if (dirtyVariable13 != 0) {
            // isLoading stays false when the view model, its LiveData or the value is null.
            AppHelpers.setRefreshingState(refreshLayout,isLoading);
        }
        if (dirtyVariable10 != 0) {
            TextBindingAdapter.setTextValue(titleView,title);
            TextBindingAdapter.setTextValue(subtitleView,subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Check if there is any dirty variable and if not return false;
        // If there is dirty variable, the return true
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                switch (fieldId) {
                    case 0 /*_all*/:
                        synchronized (this) {
                            // Marks only the loading bit for the next pass.
                            this.mDirtyFlags |= 1L;
                        }
                        return true;
                    default:
                        return false;
                }
        }
        return result;
    }

    @Override
    public final void setLanguageWords(LanguageWords words) {
        this.languageWords = words;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(PageViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 13 are the ones the setters pass to notifyPropertyChanged(); anything else is
        // refused.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((PageViewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
