/*
 * Turns the three rating variables into view state. Each setter stores its value, sets one dirty
 * bit and requests a rebind, and executeBindings later snapshots the bits and redraws only the
 * views they touch. The isRated value chooses between two content sets. When true, the store's
 * feedback and wording are shown. When false or null, the shipping company's feedback, logo, name
 * and wording are shown. The low bits mark changed inputs (1 order details, 2 words, 4 rated, 8
 * full invalidation), and executeBindings adds higher bits to mark which derived values the chosen
 * case needs.
 */
package app.databinding;

import android.support.v4.media.ValueHelpers;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import helpers.ActivityHelper;
import app.util.AppHelpers;

public final class OrderRatingBindingImpl
    extends OrderRatingBinding2 {
  public static final SparseIntArray viewIdMap =
      new SparseIntArray();
  public long dirtyFlags = -1;

  static {
      // Only the rating text label is found by id, in slot 5. Slots 0 to 4 are filled from binding
      // tags on those views, which is why their tags are cleared below.
      viewIdMap.put(R.id.tv_rating_expression, 5);
  }

    public OrderRatingBindingImpl(
            DataBindingComponent deps,
            View rootView) {
        this(deps, rootView, ViewDataBinding.mapBindings(deps,
                rootView, 6, null,
                viewIdMap));
    }

    private OrderRatingBindingImpl(
            DataBindingComponent deps,
            View rootView,
            Object[] bindings) {
        super(deps, rootView, (ElmerioEditText) bindings[4],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (SimpleRatingBar) bindings[3],
                (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views. The id-mapped rating
        // label is not in this list.
        commentInput.setTag(null);
        logoImage.setTag(null);
        rootLayout.setTag(null);
        ratingBar.setTag(null);
        titleLabel.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    // Copies and clears the bits under the lock, so a setter called during this pass sets bits for
    // the next pass instead of losing them.
    long flagSnapshot = 0;
    synchronized(this) {
      flagSnapshot = dirtyFlags;
      dirtyFlags = 0;
    }
    OrderDetailsRating orderPayload = this.orderDetails;
    LanguageWords words = this.languageWords;
    Boolean hasReviews = this.isRated;
    boolean rated = false;
    int placeholderRes = 0;
    if ((flagSnapshot & 15) != 0L) {
        // safeUnbox turns a null isRated into false, so null behaves as not rated.
        rated = ViewDataBinding.safeUnbox(hasReviews);
        // 13 means order details, rated or full invalidation changed, which are the cases where
        // comment, logo and rating must be recomputed. Rated adds bits 32 and 32768 (store comment
        // and rating). Not rated adds 16, 4096 and 16384 (shipping comment, company logo, shipping
        // rating).
        if ((flagSnapshot & 13) != 0L) {
            if (rated) {
                flagSnapshot |= 32L;
            flagSnapshot |= 128L;
            flagSnapshot |= 8192L;
              flagSnapshot |= 32768L;
            } else {
                flagSnapshot |= 16L;
            flagSnapshot |= 64L;
            flagSnapshot |= 4096L;
              flagSnapshot |= 16384L;
            }
        }
        // Any change, including a words-only change, affects the title and hint. Rated adds 512
        // and 2048 (store title and hint). Not rated adds 256 and 1024 (shipping title and hint,
        // which also need the company name).
        if ((flagSnapshot & 15) != 0L) {
            if (rated) {
                flagSnapshot |= 512L;
            flagSnapshot |= 2048L;
            } else {
                flagSnapshot |= 256L;
            flagSnapshot |= 1024L;
            }
        }
        if ((flagSnapshot & 13) != 0L) {
            // A rated order gets the store logo mipmap as its placeholder; an unrated one passes
            // 0.
            placeholderRes = rated ? R.mipmap.ic_store_logo : 0;
        }
    }
    float ratingValue = 0.0f;
    String shippingContent = null;
    String companyName = null;
    float storeRating = 0.0f;
    String commentText = null;
    String logoUrl = null;
    // 54576 is the union of bits 16, 32, 256, 1024, 4096, 16384 and 32768, so the model is read
    // only when a value derived from it is needed.
    if ((flagSnapshot & 54576) != 0L) {
          OrderDetailsRating.Shipping shipPayload = null;
          OrderDetailsRating.Store storePayload = null;
      // 21776 groups the shipping-derived bits (16, 256, 1024, 4096, 16384). Each getter in the
      // chain is null-checked, so a missing shipping, feedback or company leaves 0.0f or null.
      if ((flagSnapshot & 21776) != 0L) {
                if (orderPayload != null) {
              shipPayload = orderPayload.getShipping();
        }
        if ((flagSnapshot & 16400) != 0L) {
                    OrderDetailsRating.Feedback shipFeedback =
                            null;
                    if (shipPayload != null) {
                  shipFeedback = shipPayload.getFeedback();
          }
          ratingValue = (flagSnapshot & 16384) != 0L && shipFeedback != null ? shipFeedback.getRating() : 0.0f;
          shippingContent = (flagSnapshot & 16) != 0L && shipFeedback != null ? shipFeedback.getContent() : null;
        }
        // 5376 is 256, 1024 and 4096. For example, a words-only change on an unrated order sets
        // 256 and 1024, so the company name is read again for both shipping texts.
        if ((flagSnapshot & 5376) != 0L) {
                      OrderDetailsRating.Company shipCo =
                              null;
                      if (shipPayload != null) {
                    shipCo = shipPayload.getCompany();
          }
          logoUrl = (flagSnapshot & 4096) != 0L && shipCo != null ? shipCo.getLogo() : null;
          companyName = (flagSnapshot & 1280) != 0L && shipCo != null ? shipCo.getName() : null;
        }
      }
      // 32800 is bits 32 and 32768, the store comment and the store rating.
      if ((flagSnapshot & 32800) != 0L) {
                if (orderPayload != null) {
              storePayload = orderPayload.getStore();
        }
                OrderDetailsRating.Feedback storeFeedback =
                        null;
                if (storePayload != null) {
              storeFeedback = storePayload.getFeedback();
        }
        storeRating = (flagSnapshot & 32768) != 0L && storeFeedback != null ? storeFeedback.getRating() : 0.0f;
        commentText = (flagSnapshot & 32) != 0L && storeFeedback != null ? storeFeedback.getContent() : null;
      }
    }
    String shippingHint = null;
    String titleText = null;
    String storeTitle = null;
    String hintText = null;
    // 3840 is bits 256, 512, 1024 and 2048, so the rating word map is read only when a title or
    // hint will be built.
    if ((flagSnapshot & 3840) != 0L) {
                LanguageWords.PagesWords pgWords =
                        null;
                if (words != null) {
            pgWords = words.getPages();
      }
          LanguageWords.ElmerioHashMap rateLang = null;
      if (pgWords != null) {
        rateLang = pgWords.getRating();
      }
      if ((flagSnapshot & 1024) != 0L) {
          // Built as the shipping word, then a space, then the company name. The title below is
          // built the same way.
          shippingHint = ValueHelpers.concat2(
                  ValueHelpers.concat2(
                          rateLang != null ?
                          rateLang.get("write_shipping_rate") : null, " "),
                  companyName);
        }
      if ((flagSnapshot & 256) != 0L) {
          titleText = ValueHelpers.concat2(
                  ValueHelpers.concat2(
                          rateLang != null ?
                          rateLang.get(
                                  "rate_shipping") : null,
                          " "),
                  companyName);
        }
      storeTitle = (flagSnapshot & 512) != 0L && rateLang != null ? rateLang.get("rate_the_store") : null;
      hintText = (flagSnapshot & 2048) != 0L && rateLang != null ? rateLang.get("write_store_rate") : null;
    }
    // A rated order shows the store's feedback, otherwise the shipping company's
    long orderFlags = flagSnapshot & 13;
    if (orderFlags != 0L) {
      // Rated keeps the store comment, clears the logo URL and takes the store rating. Not rated
      // takes the shipping comment and keeps the company logo and shipping rating computed above.
      if (!rated) {
        commentText = shippingContent;
      }
      if (rated) {
        logoUrl = null;
      }
      if (rated) {
        ratingValue = storeRating;
      }
    } else {
      // These resets happen only when none of bits 1, 4 or 8 is set, as in a words-only change. In
      // that case the values are not applied below, so the views keep their content.
      commentText = null;
      logoUrl = null;
      ratingValue = 0.0f;
    }
    long allFlags = flagSnapshot & 15;
    // Title and hint are rebuilt on any change. Rated uses the store title and hint; not rated
    // uses the shipping title and hint.
    if (allFlags != 0L) {
      if (rated) {
        titleText = storeTitle;
      }
      if (!rated) {
        hintText = shippingHint;
      }
    } else {
      hintText = null;
      titleText = null;
    }
    if (allFlags != 0L) {
      commentInput.setHint(hintText);
      TextBindingAdapter.setTextValue(titleLabel, titleText);
    }
    if (orderFlags != 0L) {
        TextBindingAdapter.setTextValue(
            commentInput, commentText);
        // For a rated order the URL is null, so only the drawable built by
        // ActivityHelper.createIconDrawable from fixed arguments and the placeholder resource are
        // passed.
        AppHelpers.loadImage(
                logoImage, logoUrl,
            ActivityHelper.createIconDrawable(
                getRoot().getContext(),
                61233,
                ViewDataBinding.getColorFromResource(logoImage,
                        R.color.black), 140.0f),
            placeholderRes);
        AppHelpers.setRatingValue(ratingBar,
                ratingValue);
    }
    // Bit 8 comes only from invalidateAll, so the rounded white background with a light border is
    // applied on a full invalidation, not on each variable change.
    if ((flagSnapshot & 8) != 0L) {
          ElmerioEditText contentText = this.commentInput;
      AppHelpers.applyRoundedBackground(
              contentText,
              ViewDataBinding.getColorFromResource(
              contentText,
              R.color.white),
              1.0f,
              ViewDataBinding.getColorFromResource(
                      this.commentInput,
                      R.color.light_border),
              8.0f, 0.0f, 0.0f, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings(
  ) {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll(
  ) {
    synchronized(this) {
      // 8 alone is enough because every change mask tested in executeBindings (13 and 15) includes
      // it, so every view is redrawn.
      dirtyFlags = 8;
    }
    requestRebind();
  }

    @Override
    public final void setRated(
            Boolean isReviewed) {
        this.isRated = isReviewed;
        synchronized(this) {
            // Bit 4. The same id 3 is used for notifyPropertyChanged here and for setVariable.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setLanguageWords(
            LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setOrderDetails(
            OrderDetailsRating orderDetails) {
        this.orderDetails = orderDetails;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int bindingIndex, Object changedField,
            int flagIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those passed to notifyPropertyChanged. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false.
        if (3 == variableId) {
            setRated((Boolean) variable);
        } else if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (7 == variableId) {
            setOrderDetails((OrderDetailsRating) variable);
        } else {
            return false;
        }
        return true;
    }
}
