/*
 * Holds six views passed in by a concrete binding, together with a words field that subclasses
 * fill through setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class LanguageWordsBaseBinding extends ViewDataBinding {

  /**
   * Assigning this field directly requests no rebind.
   */
  public LanguageWords words;

  public final ElmerioTextWithIconView iconTitle;

  public final ElmerioTextView subtitle;

  public final ElmerioTextView btnAddCoupon;

  public final ElmerioTextWithIconView btnRemoveCoupon;

  public final ElmerioTextView tvGetCoupon;

  public final ElmerioTextView price;

  public LanguageWordsBaseBinding(Object _bindingComponent, View _root,
      ElmerioTextWithIconView iconTitle, ElmerioTextView btnAddCoupon,
      ElmerioTextWithIconView btnRemoveCoupon, ElmerioTextView subtitle, ElmerioTextView tvGetCoupon,
      ElmerioTextView price) {
    // The 0 field count registers no observable fields with the data binding runtime, so no field
    // change callbacks are expected.
    super(_bindingComponent, _root, 0);
    this.iconTitle = iconTitle;
    this.subtitle = subtitle;
    this.btnAddCoupon = btnAddCoupon;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.tvGetCoupon = tvGetCoupon;
    this.price = price;
  }

  /**
   * Concrete bindings decide how a new words object reaches the views.
   */
  public abstract void setWords(LanguageWords words);
}
