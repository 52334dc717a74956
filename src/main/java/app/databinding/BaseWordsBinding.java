package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for a title, message and two-action layout whose text comes from LanguageWords.
 */
public abstract class BaseWordsBinding extends ViewDataBinding {

    public BaseWordsBinding(Object component, View root, ElmerioTextView tv_title, ElmerioTextView tv_message, ConstraintLayout layout_root, ElmerioTextView tv_action, ElmerioTextView tv_cancel) {
        super(component, root, 0);
        this.tvTitle = tv_title;
        this.tvMessage = tv_message;
        this.layoutRoot = layout_root;
        this.tvAction = tv_action;
        this.tvCancel = tv_cancel;
    }

    public static final int NO_ID = 0;
    /**
     * Subclasses store the bound words here; it is the only field that is not final.
     */
    public LanguageWords languageWords;
    public final ConstraintLayout layoutRoot;
    public final ElmerioTextView tvAction;
    public final ElmerioTextView tvCancel;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView tvTitle;

    /**
     * Implementations must mark the words dirty and schedule a rebind.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
}
