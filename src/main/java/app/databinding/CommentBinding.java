/*
 * Binds one comment row. setComment and setWords store a variable, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, derives display values from
 * the comment, its customer and reply, and the comments block of the words, then writes only the
 * views whose inputs changed. invalidateAll sets the one-time bit, which also applies the status
 * background and the fixed visitor text. Whether the customer has a name decides which of two
 * derived bits is set, and that choice decides whether the visitor word is fetched as the name
 * fallback.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.model.components.Customer;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import adapters.TextBindingAdapter;
import extensions.LazyExtensions;
import app.util.AppHelpers;

public final class CommentBinding extends CommentBaseBinding {

    /**
     * Assigns slots 12 to 18 to views found by ID. mapBindings fills slots 0 to 11 from views it
     * finds by tag. Of the ID-mapped slots, only 14, the rating bar, is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.comment_container, 12);
        sparseIntArray.put(R.id.right_info_container, 13);
        sparseIntArray.put(R.id.rating_star, 14);
        sparseIntArray.put(R.id.left_info_container, 15);
        sparseIntArray.put(R.id.barrier, 16);
        sparseIntArray.put(R.id.replay_avatar_img, 17);
        sparseIntArray.put(R.id.line_view, 18);
        sViewsWithIds = sparseIntArray;
    }

    public long mDirtyFlags;

    public CommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Slot to field: 1 avatar, 14 rating bar, 8 reply container, 7 icon, 4 status, 3 city, 6
        // content, 5 date, 2 name, 11 reply content, 10 reply date, 9 visitor.
        super(bindingComponent, root, (CircleImageView) bindings[1], (SimpleRatingBar) bindings[14], (ConstraintLayout) bindings[8], (ImageView) bindings[7], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[9]);
        // Placeholder for all bits. invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        // Clears the tag of the root at slot 0 and of each view that executeBindings writes, after
        // mapBindings has used those tags to find them.
        this.avatarImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.replayContainer.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.cityText.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.replyContentText.setTag((Object) null);
        this.replyDateText.setTag((Object) null);
        this.visitorText.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty bits: 1 = comment, 2 = words, 4 = initial bind, 8 / 0x10 = customer name present / missing.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the bits in one locked step. A setter called during the pass then marks
        // a new rebind instead of being lost, and the rest of the method works on the local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local. A null variable makes every value derived from
        // it null or false.
        Comment comment = this.comment;
        LanguageWords words = this.words;
        // Mask 7 covers the comment, words and one-time bits. Any of them forces the display name
        // to be recomputed.
        long commentOrWordsDirty = dirtyFlags & 7L;
        String replayDate;
        boolean showReplayContainer;
        String name;
        boolean nameIsNull;
        String avatar;
        String content;
        boolean showRatingContainer;
        String commentDate;
        String replyContent;
        String city;
        if (commentOrWordsDirty != 0L) {
            // Mask 5 means the comment or one-time bit. Example: after only setWords, flags are 2
            // and 2 & 5 is 0, so these locals become null or false but are never written, because
            // the view block below uses the same mask.
            long commentDirty = dirtyFlags & 5L;
            if (commentDirty != 0L) {
                Comment reply;
                if (comment != null) {
                    replayDate = comment.getReplayDate();
                    showReplayContainer = comment.showReplayContainer();
                    content = comment.getContent();
                    showRatingContainer = comment.showRatingContainer();
                    commentDate = comment.getCommentDate();
                    reply = comment.getReply();
                } else {
                    replayDate = null;
                    showReplayContainer = false;
                    content = null;
                    showRatingContainer = false;
                    commentDate = null;
                    reply = null;
                }
                // A missing reply leaves replyContent null, just as a missing comment does.
                if (reply != null) {
                    replyContent = reply.getContent();
                } else {
                    replyContent = null;
                }
            } else {
                replayDate = null;
                showReplayContainer = false;
                content = null;
                showRatingContainer = false;
                commentDate = null;
                replyContent = null;
            }
            Customer customer;
            // The customer is read even for a words-only change, because the display name depends
            // on both the customer name and the visitor word.
            if (comment != null) {
                customer = comment.getCustomer();
            } else {
                customer = null;
            }
            // Avatar and city are taken only under the comment or one-time bit, which is the mask
            // that later writes them.
            if (commentDirty != 0L && customer != null) {
                avatar = customer.getAvatar();
                city = customer.getCity();
            } else {
                avatar = null;
                city = null;
            }
            if (customer != null) {
                name = customer.getName();
            } else {
                name = null;
            }
            // Exactly one derived bit is set: 0x10 when the name is null, so the visitor word is
            // fetched below, or 8 otherwise. The bit exists only in the local copy and is never
            // written back to mDirtyFlags.
            nameIsNull = name == null;
            if (commentOrWordsDirty != 0L) {
                if (nameIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            name = null;
            replayDate = null;
            showReplayContainer = false;
            nameIsNull = false;
            avatar = null;
            content = null;
            showRatingContainer = false;
            commentDate = null;
            replyContent = null;
            city = null;
        }
        // Mask 6 means the words or one-time bit. The has_order entry of the words' comments block
        // feeds statusText. A null words, blocks or comments gives null.
        long wordsDirty = dirtyFlags & 6L;
        LanguageWords.BlocksWords blocks;
        LanguageWords.ElmerioHashMap comments;
        String hasOrderText;
        if (wordsDirty != 0L) {
            if (words != null) {
                blocks = words.getBlocks();
            } else {
                blocks = null;
            }
            if (blocks != null) {
                comments = blocks.getComments();
            } else {
                comments = null;
            }
            hasOrderText = comments != null ? comments.get("has_order") : null;
        } else {
            comments = null;
            hasOrderText = null;
            blocks = null;
        }
        String visitorWord;
        // Fetched only when the name is missing. Example: setComment with a nameless customer
        // gives flags 1 plus 0x10. wordsDirty is then 0, so blocks is still null here and is
        // fetched again from words.
        if ((dirtyFlags & 0x10L) != 0L) {
            if (words != null) {
                blocks = words.getBlocks();
            }
            if (blocks != null) {
                comments = blocks.getComments();
            }
            if (comments != null) {
                visitorWord = comments.get("visitor");
            } else {
                visitorWord = null;
            }
        } else {
            visitorWord = null;
        }
        long displayNameDirty = dirtyFlags & 7L;
        // The customer name, or the visitor word when the name is null. For example, a null
        // comment gives a null name, so nameText gets the visitor entry, or null if the words are
        // missing too.
        String displayName = displayNameDirty != 0L ? nameIsNull ? visitorWord : name : null;
        // Comment-driven views. The values passed here may be null, for example after
        // setComment(null).
        if ((dirtyFlags & 5L) != 0L) {
            CircleImageView avatarImage = this.avatarImage;
            // Passes the avatar string, which is null when there is no customer, and the ic_guest
            // drawable to AppHelpers.loadImageInto.
            AppHelpers.loadImageInto(avatarImage, avatar, LazyExtensions.getDrawable(avatarImage.getContext(), R.drawable.ic_guest), 0);
            // replayContainer and iconView both follow showReplayContainer, and statusText follows
            // showRatingContainer.
            AppHelpers.setViewSelected(this.replayContainer, showReplayContainer);
            AppHelpers.setViewSelected(this.iconView, showReplayContainer);
            AppHelpers.setViewSelected(this.statusText, showRatingContainer);
            TextBindingAdapter.setText(this.cityText, city);
            TextBindingAdapter.setText(this.contentText, content);
            TextBindingAdapter.setText(this.dateText, commentDate);
            TextBindingAdapter.setText(this.replyContentText, replyContent);
            TextBindingAdapter.setText(this.replyDateText, replayDate);
        }
        // The text of statusText follows the words bits, while its selected state above follows
        // the comment bits, so changing one variable leaves the other part as it was.
        if (wordsDirty != 0L) {
            TextBindingAdapter.setText(this.statusText, hasOrderText);
        }
        // One-time bit only: the lighter_border rounded background runs once after each
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 4L) != 0L) {
            AppHelpers.applyRoundedBackground(this.statusText, ViewDataBinding.getColorFromResource(this.statusText, R.color.lighter_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0);
            // A fixed literal rather than a words entry, so this text never changes with setWords.
            TextBindingAdapter.setText(this.visitorText, "\u0645\u062a\u062c\u0631 \u0627\u0644\u0645\u062b\u0627\u0644");
        }
        // Uses the same 7 mask as the name computation, so nameText is refreshed after any change
        // to comment or words.
        if (displayNameDirty != 0L) {
            TextBindingAdapter.setText(this.nameText, displayName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit from a setter or invalidateAll has not yet been used by
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs. 4 is enough because every mask in executeBindings (7, 5, 6
            // and 4) includes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setComment(Comment comment) {
        // The field is written before the bit, so a pass that reads bit 1 under the lock also sees
        // the new comment.
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable routes to setComment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Id 4 matches the setWords branch of setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is cast to Comment and id 4 to LanguageWords, and a wrong type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setComment((Comment) variable);
        } else if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
