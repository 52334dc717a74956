package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding for text labels driven by LanguageWords, which subclasses apply in setWords.
 */
public abstract class TextLabelsBindingBase extends ViewDataBinding {
    public static final int NONE;
    public LanguageWords words;
    public final ElmerioTextView tvBelongBottom;
    public final ElmerioTextView tvCardTitle;
    public final ElmerioTextView tvGalleryPhoto;
    /**
     * Despite its tv prefix this field is a LinearLayout container, not a text view.
     */
    public final LinearLayout tvHyperpayBottomSheet;
    public final ElmerioTextView tvPaymentMethodsTitle;

    static {
        NONE = 0;
    }

    /**
     * Argument order differs from field order, so pass the views positionally as listed here.
     */
    public TextLabelsBindingBase(Object obj, View view, ElmerioTextView txtCardTitle, ElmerioTextView txtPaymentMethodsTitle, LinearLayout container, ElmerioTextView txtGalleryPhoto, ElmerioTextView txtBelongBottom) {
        super(obj, view, 0);
        this.tvCardTitle = txtCardTitle;
        this.tvPaymentMethodsTitle = txtPaymentMethodsTitle;
        this.tvHyperpayBottomSheet = container;
        this.tvGalleryPhoto = txtGalleryPhoto;
        this.tvBelongBottom = txtBelongBottom;
    }

    public abstract void setWords(LanguageWords languageWords);
}
