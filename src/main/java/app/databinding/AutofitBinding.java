/*
 * Abstract base for a section layout that holds an auto-shrinking title, a separator, a
 * RecyclerView and a show-all text. Subclasses pass the views in, and the base only keeps them in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public abstract class AutofitBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS = 0;
    public final View separatorLine;
    public final RecyclerView recyclerView;
    public final ElmerioTextView tvShowAll;
    public final AutofitTextView tvSectionTitle;

    /**
     * The parameter order differs from the field order: the list comes before the separator, then
     * the title, then the show-all text.
     */
    public AutofitBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, View separatorLine2, AutofitTextView tvSectionTitle2, ElmerioTextView tvShowAll2) {
        // 0 is the count of local observable fields this layout tracks.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
        this.separatorLine = separatorLine2;
        this.tvSectionTitle = tvSectionTitle2;
        this.tvShowAll = tvShowAll2;
    }
}
