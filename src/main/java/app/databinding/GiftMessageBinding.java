/*
 * Binds the gift message checkout form. It puts three titles from the buy-as-gift block of the
 * language words into the layout and gives the image area, the upload area and the message input
 * rounded backgrounds. setWords sets bit 1 and the constructor's invalidateAll sets bit 4.
 * executeBindings snapshots and clears these flags under the lock. It refreshes the texts when
 * either bit is set, but redraws the backgrounds only when bit 4 is set, because they depend on no
 * variable. The quantity control is an included layout with its own binding, created while the
 * views are mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.util.AppHelpers;

public final class GiftMessageBinding extends CheckoutFormBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 7 holds the quantity view, which is wrapped in its own binding below rather than
        // passed as a plain view. The array size of 15 covers the highest slot, 14.
        VIEW_ID_MAP.put(R.id.quantity_view, 7);
        VIEW_ID_MAP.put(R.id.elmerioIcons2, 8);
        VIEW_ID_MAP.put(R.id.iv_image_selected, 9);
        VIEW_ID_MAP.put(R.id.iv_remove_image, 10);
        VIEW_ID_MAP.put(R.id.rv_images, 11);
        VIEW_ID_MAP.put(R.id.tv_message, 12);
        VIEW_ID_MAP.put(R.id.elmerioIcons3, 13);
        VIEW_ID_MAP.put(R.id.tv_max_length, 14);
    }

    public GiftMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                null,
                VIEW_ID_MAP));
    }

    private GiftMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[5],
                (LinearLayoutCompat) bindings[2],
                (ElmerioEditText) bindings[6],
                (ShapeableImageView) bindings[9],
                (ElmerioIcons) bindings[10],
                bindings[7] != null ? QuantityControlBinding.bind((View) bindings[7]) : null,
                (RecyclerView) bindings[11],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[14],
                (ElmerioTextView) bindings[12],
                (ElmerioTextView) bindings[1],
                (ElmerioTextView) bindings[4]);

        // Each view that data binding tagged has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);

        this.imageLayout.setTag(null);

        this.uploadLayout.setTag(null);

        this.messageInput.setTag(null);

        this.uploadHint.setTag(null);

        this.imageTitle.setTag(null);

        this.messageTitle.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String label;
        String giftMessage;
        String uploadImage;
        // The flags are copied and reset under the lock so that changes made during this pass set
        // new bits for a later pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords words = this.words;

        // Mask 5 combines bit 1 (words set) and bit 4 (full invalidation). If words, blocks or the
        // buy-as-gift map is missing, all three strings stay null.
        if ((dirty & 5L) != 0L) {
            if (words != null) {
                LanguageWords.BlocksWords blocksWords = words.getBlocks();
                LanguageWords.ElmerioHashMap elmerioHashMap = null;

                if (blocksWords != null) {
                    elmerioHashMap = blocksWords.getBuyAsGift();
                }
                if (elmerioHashMap != null) {
                    // The keys map as follows: "select_gift_message" goes to the message title,
                    // "select_image_for_your_gift" to the image title, and
                    // "select_image_or_upload" to the upload hint.
                    giftMessage = elmerioHashMap.get("select_gift_message");
                    uploadImage = elmerioHashMap.get("select_image_for_your_gift");
                    label = elmerioHashMap.get("select_image_or_upload");
                } else {
                    giftMessage = null;
                    uploadImage = null;
                    label = null;
                }
            } else {
                giftMessage = null;
                uploadImage = null;
                label = null;
            }
        } else {
            giftMessage = null;
            uploadImage = null;
            label = null;
        }
        // Worked case: after setWords alone, dirty is 1 and 1 & 4 = 0, so the backgrounds are
        // skipped. After invalidateAll, dirty is 4, so they are drawn.
        if ((dirty & 4) != 0) {
            // The image and upload areas get the same arguments with a lighter_border fill. The
            // message input instead gets a white fill plus a second lighter_border color and a 1.5
            // value.
            AppHelpers.applyRoundedBackground(imageLayout, ViewDataBinding.getColorFromResource(imageLayout, R.color.lighter_border), 0f, 0, 8f, 0f, 0f, 0);
            AppHelpers.applyRoundedBackground(uploadLayout, ViewDataBinding.getColorFromResource(uploadLayout, R.color.lighter_border), 0f, 0, 8f, 0f, 0f, 0);
            AppHelpers.applyRoundedBackground(messageInput, ViewDataBinding.getColorFromResource(messageInput, R.color.white), 1.5f, ViewDataBinding.getColorFromResource(messageInput, R.color.lighter_border), 8f, 0f, 0f, 0);
        }
        // Worked case: dirty 1 gives 1 & 5 = 1, so the texts are written. Dirty 4 also passes,
        // which sets the texts on the first pass even before any words arrive.
        if ((dirty & 5L) != 0) {
            TextViewBindingAdapter.setText(uploadHint, label);
            TextViewBindingAdapter.setText(imageTitle, uploadImage);
            TextViewBindingAdapter.setText(messageTitle, giftMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 outright, dropping any pending bit 1. Bit 4 alone still passes the
            // text mask, so no text update is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int monitoreDirty) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 4 is the same id that setVariable maps to words.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 (words) is accepted. Other ids return false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
