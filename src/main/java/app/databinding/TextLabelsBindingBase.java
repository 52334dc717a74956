/*
 * Declares four text views and an action container for a layout, plus a LanguageWords field that a
 * subclass fills through the abstract setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TextLabelsBindingBase extends ViewDataBinding {
    public static final int NONE;
    public LanguageWords words;
    public final ElmerioTextView footerText;
    public final ElmerioTextView titleText;
    public final ElmerioTextView actionText;
    public final LinearLayout actionContainer;
    public final ElmerioTextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * Argument names differ from the fields they fill: txtCardTitle goes to titleText,
     * txtPaymentMethodsTitle to subtitleText, container to actionContainer, txtGalleryPhoto to
     * actionText and txtBelongBottom to footerText.
     */
    public TextLabelsBindingBase(Object obj, View view, ElmerioTextView txtCardTitle, ElmerioTextView txtPaymentMethodsTitle, LinearLayout container, ElmerioTextView txtGalleryPhoto, ElmerioTextView txtBelongBottom) {
        super(obj, view, 0);
        this.titleText = txtCardTitle;
        this.subtitleText = txtPaymentMethodsTitle;
        this.actionContainer = container;
        this.actionText = txtGalleryPhoto;
        this.footerText = txtBelongBottom;
    }

    public abstract void setWords(LanguageWords languageWords);
}
