/*
 * Routes clicks from many kinds of views through one listener class: each instance stores a
 * target, an argument and a type code, and onClick casts the two objects to the pair that type
 * expects before acting. Types 0 to 3 are handled here: a branch that only checks its rating
 * values, a product-click callback, a date picker bounded by a product option's date range, and a
 * time picker. Types 4 to 7 and any other value forward to static helpers on Intercom help-center
 * and home-screen classes. Checked exceptions such as date parse failures leave onClick unchecked
 * through sneakyThrow.
 */
package app.ratingdetails;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import app.searchbar.SearchResultsAdapter;
import app.util.AppHelpers;

import kotlin.jvm.functions.Function2;

import com.google.android.material.button.MaterialButton;
import com.elmerio.filahah.R;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductOption;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Shared click listener; type selects which target/argument pair is handled
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 to 7 fall to the conversation-history
     * branch.
     */
    public final int type;
    /**
     * Object the branch acts on; its runtime type must match what the chosen branch casts to, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Second value for the branch, such as the product or the date view; cast just like target.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        try {
            switch(this.type){
                case 0:
                    RatingDetailsAdapter ratingDetailsAdapter = (RatingDetailsAdapter) this.target;
                    OrderDetailsRating.RatingProductModel ratingProductModel = (OrderDetailsRating.RatingProductModel) this.argument;
                    AppHelpers.checkNotNullParam(ratingDetailsAdapter, "this$0");
                    AppHelpers.checkNotNullParam(ratingProductModel, "$model");
                    // Type 0 ends after the two checks without any further action.
                    return;
                case 1:
                    SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.target;
                    Product product = (Product) this.argument;
                    AppHelpers.checkNotNullParam(searchResultsAdapter, "this$0");
                    AppHelpers.checkNotNullParam(product, "$item");
                    Function2 function2 = searchResultsAdapter.getOnProductClick();
                    // With no callback registered on the adapter, the click is ignored.
                    if (function2 != null) {
                        Long id = product.getId();
                        String name = product.getName();
                        AppHelpers.checkNotNull(name);
                        // The callback receives the product id and name as its two arguments.
                        function2.invoke(id, name);
                        return;
                    }
                    return;
                case 2:
                    Context context = (Context) this.target;
                    DateView dateView = (DateView) this.argument;
                    int defaultValue = DateView.defaultValue;
                    AppHelpers.checkNotNullParam(context, "$context");
                    AppHelpers.checkNotNullParam(dateView, "this$0");
                    Calendar calendar = Calendar.getInstance();
                    // The dialog opens on today's date, read from Calendar fields 1, 2 and 5
                    // (year, month, day of month), and reports the chosen date to the DateView as
                    // its listener.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, (DatePickerDialog.OnDateSetListener) dateView, calendar.get(1), calendar.get(2), calendar.get(5));
                    ProductOption productOption = dateView.option;
                    // emptyDate stays true unless the option exists and its to-date text is
                    // non-empty; only then is a maximum date applied.
                    boolean emptyDate = true;
                    if ((productOption != null ? productOption.getToDateTime() : null) != null) {
                        ProductOption productOption2 = dateView.option;
                        CharSequence toDateTime = productOption2 != null ? productOption2.getToDateTime() : null;
                        if (!(toDateTime == null || toDateTime.length() == 0)) {
                            emptyDate = false;
                        }
                    }
                    if (!emptyDate) {
                        Calendar instance = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption productOption3 = dateView.option;
                        // The to-date must match the yyyy-MM-dd HH:mm:ss pattern; a mismatch
                        // throws ParseException, which the outer catch rethrows.
                        instance.setTime(simpleDateFormat.parse(productOption3 != null ? productOption3.getToDateTime() : null));
                        datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                    }
                    // Reset so the same flag can be reused for the from-date check below.
                    emptyDate = true;
                    String fromDate = null;
                    ProductOption productOption4 = dateView.option;
                    if ((productOption4 != null ? productOption4.getFromDateTime() : null) != null) {
                        ProductOption productOption5 = dateView.option;
                        CharSequence fromDateTime = productOption5 != null ? productOption5.getFromDateTime() : null;
                        if (!(fromDateTime == null || fromDateTime.length() == 0)) {
                            emptyDate = false;
                        }
                    }
                    // With no from-date, the earliest selectable date is the current moment, so
                    // past days are blocked; otherwise the parsed from-date becomes the minimum.
                    if (emptyDate) {
                        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    } else {
                        Calendar instance2 = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption productOption6 = dateView.option;
                        if (productOption6 != null) {
                            fromDate = productOption6.getFromDateTime();
                        }
                        instance2.setTime(simpleDateFormat2.parse(fromDate));
                        datePickerDialog.getDatePicker().setMinDate(instance2.getTimeInMillis());
                    }
                    datePickerDialog.show();
                    return;
                case 3:
                    Context context2 = (Context) this.target;
                    TimeView timeView = (TimeView) this.argument;
                    int defaultValue2 = TimeView.defaultValue;
                    AppHelpers.checkNotNullParam(context2, "$context");
                    AppHelpers.checkNotNullParam(timeView, "this$0");
                    Calendar calendar2 = Calendar.getInstance();
                    // Opens at the current hour and minute (Calendar fields 11 and 12) in 12-hour
                    // mode, reporting the choice to the TimeView.
                    new TimePickerDialog(context2, R.style.DialogTheme, (TimePickerDialog.OnTimeSetListener) timeView, calendar2.get(11), calendar2.get(12), false).show();
                    return;
                case 4:
                    // Types 4 to 7 and the default pass target, argument and the clicked view
                    // straight to a static helper on the named SDK class.
                    CollectionViewHolder.a((CollectionViewHolder)this.target, (CollectionListRow.CollectionRow)this.argument, view);
                    return;
                case 5:
                    TeammateHelpKt.a((ArticleViewState.TeamPresenceState)this.target, (MaterialButton)this.argument, view);
                    return;
                case 6:
                    SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter)this.target, (ArticleSearchResultRow.ArticleResultRow)this.argument, view);
                    return;
                case 7:
                    ArticleViewHolder.a((ArticleViewHolder)this.target, (ArticleSectionRow.ArticleRow)this.argument, view);
                    return;
                default:
                    // Any type outside 0 to 7 lands here, so a wrong type code shows up as a
                    // ClassCastException on these casts.
                    ConversationHistoryViewHolder.a((ConversationHistoryViewHolder)this.target, (Conversation)this.argument, view);
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Argument order is target, argument, then the type code.
     */
    public ClickDispatcher(Object target, Object argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }

}
