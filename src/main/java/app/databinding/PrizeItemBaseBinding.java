/*
 * Base binding for a prize item row with an image, a title, a subtitle and a value text. It has
 * two variables, LanguageWords and a LoyaltyProgram.PrizeItem, whose setters a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PrizeItemBaseBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView imageView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView valueView;
    // variables
    public LanguageWords words;
    public LoyaltyProgram.PrizeItem prizeItem;

    public static final int DEFAULT_STATE = 0;
    /**
     * title, subtitle and value go to titleView, subtitleView and valueView; 0 means no observable
     * fields.
     */
    public PrizeItemBaseBinding(Object component, View root, ShapeableImageView imageView, ElmerioTextView title, ElmerioTextView subtitle, ElmerioTextView value) {
        super(component, root,0);

        this.imageView = imageView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
    }

    public abstract void setLanguageWords(LanguageWords words);

    public abstract void setPrizeItem(LoyaltyProgram.PrizeItem prizeItem);
}
