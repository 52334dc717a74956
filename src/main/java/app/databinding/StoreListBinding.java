/*
 * Abstract holder for a store list screen: a root layout, a progress frame, a list and an included
 * toolbar binding. It also has a language words variable whose setter is left to a concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;

public abstract class StoreListBinding
extends ViewDataBinding {
   public static final int defaultFlags = 0;
   public final ConstraintLayout rootLayout;
  public final FrameLayout progressFrame;
  public final RecyclerView itemsList;
  public final LanguageWordsBaseBinding toolbar;
  public LanguageWords languageWords;
     /**
      * The parameters come in a different order from the fields, and the root layout comes last.
      */
     public StoreListBinding(
             Object deps,
             View rootView,
             LanguageWordsBaseBinding topBar,
             FrameLayout loaderFrame,
             RecyclerView listRecycler,
             ConstraintLayout screenLayout) {
    // One local observable field slot is reserved.
    super(deps, rootView, 1);
     this.rootLayout = screenLayout;
    this.toolbar = topBar;
    this.progressFrame = loaderFrame;
     this.itemsList = listRecycler;
    }

    public abstract void setLanguageWords(
        LanguageWords wordsHolder);
}
