/*
 * Base binding for the bottom_sheet_fragment_write_note layout: a save button, a text input and a
 * subtitle, with a LanguageWords variable that a subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TextInputBaseBinding extends ViewDataBinding {
    public static TextInputBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_write_note, null, false);
    }


    // views
    public final ElmerioTextView saveBtn;
    public final ElmerioEditText inputView;
    public final ElmerioTextView subtitleView;
    // variables
    public LanguageWords words;

    public static final int DEFAULT_STATE = 0;
    /**
     * input becomes inputView and subtitle becomes subtitleView; 0 means no observable fields.
     */
    public TextInputBaseBinding(Object component, View root, ElmerioTextView saveBtn, ElmerioEditText input, ElmerioTextView subtitle) {
        super(component, root,0);

        this.saveBtn = saveBtn;
        this.inputView = input;
        this.subtitleView = subtitle;
    }

    public abstract void setLanguageWords(LanguageWords words);


}
