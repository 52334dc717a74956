/*
 * Keeps references to a section row's product RecyclerView, autofit section title, separator view
 * and show-all text, as passed in by a subclass that maps them from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Base for an autofit title row with an attribute list and a separatorLine; no observable fields.
 */
public abstract class AutofitTextBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final RecyclerView rvProducts;
    public final AutofitTextView tvSectionTitle;
    public final View separatorLine;
    public final ElmerioTextView tvShowAll;

    public AutofitTextBinding(Object obj, View view, RecyclerView recyclerView, View view2, AutofitTextView autofitTextView, ElmerioTextView elmerioTextView) {
        // A local field count of zero means ViewDataBinding registers no observable field
        // listeners here.
        super(obj, view, 0);
        this.rvProducts = recyclerView;
        this.separatorLine = view2;
        this.tvSectionTitle = autofitTextView;
        this.tvShowAll = elmerioTextView;
    }
}
