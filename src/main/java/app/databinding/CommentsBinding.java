/*
 * Binds the comments and offers block. Language words supply two label texts, the view model
 * supplies the comment list's adapter, and a full rebind also paints the header's rounded
 * background. Setters store an input, set its dirty bit and request a rebind. executeBindings()
 * later snapshots the bits and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.ui.comments.CommentAdapter;
import app.util.AppHelpers;

/**
 * Binding for the comments and offers block. Bit 1 is words, bit 2 is the view model, and bit 4 is
 * the full rebind set by invalidateAll().
 */
public final class CommentsBinding extends CommentsOffersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public CommentsBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: indices 0 to 4 are not in sViewsWithIds, so they come from the layout's own
        // binding indices, with the root layout at 0. The barrier, send-comment cell and loading
        // view sit at 5 to 7, and the barrier is not passed to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (ElmerioTextView)bindings[2], (ElmerioTextView)bindings[3], (SendCommentCell)bindings[6], (com.elmerio.view.ConstraintLoadingView)bindings[7]);
        this.headerView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.commentsList.setTag((Object)null);
        this.offersLabel.setTag((Object)null);
        this.commentsLabel.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords msallaAppWords;
        String blocksCommentsTitle = null;
        String blocksHomeDisplayAll = null;
        msallaAppWords = this.words;
        CommentAdapter mviewModelCommentsAdapter = null;
        CommentsAndOffersViewModel mviewModel = this.viewModel;
        // Mask 5 is the words bit or the full-rebind bit. For example, after only setWords() the
        // bits are 1, so 1 & 5 runs this lookup, while 1 & 6 is 0 and the adapter is left alone.
        if ((dirtyFlags & 5L) != 0L) {
            // A missing link in words, blocks, comments or home leaves that string null, and the
            // null is still passed on to the label below.
            if (msallaAppWords != null) {
                LanguageWords.BlocksWords blocks = msallaAppWords.getBlocks();
                if (blocks != null) {
                    LanguageWords.ElmerioHashMap comments = blocks.getComments();
                    LanguageWords.ElmerioHashMap home = blocks.getHome();
                    if (comments != null) {
                        blocksCommentsTitle = comments.get("title");
                    }

                    if (home != null) {
                        blocksHomeDisplayAll = home.get("display_all");
                    }

                }
            }
        }

        // Mask 6 is the view model bit or the full-rebind bit; with a null view model the adapter
        // stays null, and null is what gets set on the list.
        if ((dirtyFlags & 6L) != 0L && mviewModel != null) {
            mviewModelCommentsAdapter = mviewModel.getCommentsAdapter();
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Runs only on a full rebind (bit 4), which in this class comes only from
            // invalidateAll(), so later setWords() or setViewModel() calls do not repaint the
            // header.
            AppHelpers.applyRoundedBackground(this.headerView, ViewUtils.getDefaultBorderColor(), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0);
        }

        if ((dirtyFlags & 6L) != 0L) {
            AppHelpers.setRecyclerAdapter(this.commentsList, mviewModelCommentsAdapter);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextBindingAdapter.setText(this.offersLabel, blocksCommentsTitle);
            // The display_all text goes into the view named commentsLabel, while the comments title goes
            // into offersLabel.
            TextBindingAdapter.setText(this.commentsLabel, blocksHomeDisplayAll);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this){
            // Assigning rather than OR-ing drops any pending words or view model bits, which
            // changes nothing because bit 4 alone matches masks 4, 5 and 6 and so runs every
            // branch.
            dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommentsAndOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.view_send_comment, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((CommentsAndOffersViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
