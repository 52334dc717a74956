/*
 * Abstract base for a two-button layout, holding OK and cancel buttons, a title, a message and the
 * root container. It also has a languageWords field and a setter that the concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class BaseWordsBinding extends ViewDataBinding {

    public BaseWordsBinding(Object component, View root, ElmerioTextView btn_ok, ElmerioTextView btn_cancel, ConstraintLayout layout_root, ElmerioTextView tv_message, ElmerioTextView tv_title) {
        // No observed local fields.
        super(component, root, 0);
        this.btnOk = btn_ok;
        this.btnCancel = btn_cancel;
        this.layoutRoot = layout_root;
        this.tvMessage = tv_message;
        this.tvTitle = tv_title;
    }

    public static final int NO_ID = 0;
    public LanguageWords languageWords;
    public final ConstraintLayout layoutRoot;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView btnCancel;
    public final ElmerioTextView btnOk;

    /**
     * Left abstract; the base itself never writes languageWords.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
}
