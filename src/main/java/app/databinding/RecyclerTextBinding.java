/*
 * Base binding for bottom_sheet_fragment_order_options, which the static inflate builds with no
 * parent. A subclass supplies the RecyclerView and a title text, and the words variable arrives
 * through the abstract setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_order_options, null, false);
    }

    public static final int ROOT_INDEX = 0;
    public final RecyclerView recyclerView;
    public LanguageWords words;

    public RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        // No local fields are reserved, so no observable field listeners exist for this layout.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = elmerioTextView;
    }

    public abstract void setWords(LanguageWords languageWords);
    public final ElmerioTextView titleText;
}
