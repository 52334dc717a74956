/*
 * Abstract binding for the add-address-name bottom sheet, holding a title text and an edit text.
 * It also holds the words and fragment values the layout reads, and subclasses implement
 * setLanguageWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WordsEditBinding extends ViewDataBinding {
    /**
     * Delegates with no parent and without attaching the view.
     */
    public static WordsEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WordsEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_add_address_name, root, attachToRoot);
    }

    public static final int BINDING_FLAGS = 0;
    /**
     * Nothing in this class writes this field. setLanguageWords is abstract, and getLanguageWords
     * returns whatever a subclass or caller stored, null by default.
     */
    public LanguageWords words;
    public final ElmerioEditText inputView;
    public final ElmerioTextView titleView;

    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * The parameter order is title then input, and the superclass receives 0 observable fields.
     */
    public WordsEditBinding(Object _bindingComponent, View _root, ElmerioTextView titleView2, ElmerioEditText inputView2) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView2;
        this.inputView = inputView2;
    }

    /** The layout's fragment variable: the fragment that hosts this binding. */
    public Object fragment;

    public Object getFragment() {
        return fragment;
    }

    /**
     * A plain field write: no dirty bit is set and no rebind is requested.
     */
    public void setFragment(Object fragment) {
        this.fragment = fragment;
    }

    public LanguageWords getLanguageWords() {
        return words;
    }
}
