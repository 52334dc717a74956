/*
 * Declares the views of a form with an image area, an upload button, a message input, an item list
 * and a nested quantity control. It also holds a LanguageWords variable whose binding is left to a
 * subclass's setWords(). The constructor only stores the views, and the getters below expose some
 * of them under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CheckoutFormBinding extends ViewDataBinding {
    public LanguageWords words;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout imageLayout;
    public final LinearLayoutCompat uploadLayout;
    public final ElmerioEditText messageInput;
    public final ShapeableImageView imageView;
    public final ElmerioIcons iconView;
    public final QuantityControlBinding quantityControl;
    public final RecyclerView itemsList;
    public final ElmerioTextView uploadHint;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView imageTitle;
    public final ElmerioTextView messageTitle;

    /**
     * Each parameter goes to the field at the same position even where the names differ; for
     * example titleText is stored in uploadHint and buttonText in imageTitle.
     */
    public CheckoutFormBinding(Object obj, View view, ConstraintLayout bottomContainer, ConstraintLayout contentContainer,
            LinearLayoutCompat buttonContainer, ElmerioEditText inputText, ShapeableImageView imageView, ElmerioIcons iconView,
            QuantityControlBinding quantityControl, RecyclerView itemsList, ElmerioTextView titleText,
            ElmerioTextView subtitleText, ElmerioTextView hintText, ElmerioTextView buttonText, ElmerioTextView labelText) {
        // The third argument is ViewDataBinding's count of observed local fields, which is zero
        // here.
        super(obj, view, 0);
        this.rootLayout = bottomContainer;
        this.imageLayout = contentContainer;
        this.uploadLayout = buttonContainer;
        this.messageInput = inputText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.quantityControl = quantityControl;
        this.itemsList = itemsList;
        this.uploadHint = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.imageTitle = buttonText;
        this.messageTitle = labelText;
    }

    public abstract void setWords(LanguageWords languageWords);

    // area: product (SendAsGiftBottomSheetFragment reads these views under these names)
    public final ElmerioEditText getEtMessage() { return messageInput; }
    /**
     * The character count is read from subtitleText.
     */
    public final ElmerioTextView getCharCount() { return subtitleText; }
    public final ElmerioIcons getRemoveImageView() { return iconView; }
    public final RecyclerView getImagesRecyclerView() { return itemsList; }
    public final LinearLayoutCompat getAddImageButton() { return uploadLayout; }
    /**
     * getChooseImageButton() and getGiftTextView() return the same hintText view, so a change made
     * through either name shows up through the other.
     */
    public final ElmerioTextView getChooseImageButton() { return hintText; }
    public final ElmerioTextView getGiftTextView() { return hintText; }
}
