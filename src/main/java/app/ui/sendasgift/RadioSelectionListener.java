/*
 * Reacts to a radio selection in one of two bottom sheets by turning the checked button's id into
 * a chosen item, handing it to that sheet's callback and closing the sheet. Type 0 expects the
 * fragment to be a SelectGiftMessagesBottomSheetFragment and any other type a
 * SortingBottomSheetFragment; a mismatch fails with ClassCastException.
 */
package app.ui.sendasgift;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;
import app.util.AppHelpers;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SelectGiftMessagesBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.model.components.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    // 0 handles the gift message sheet, anything else the sorting sheet
    public final int type;
    public final BaseBottomSheetFragment fragment;

    public RadioSelectionListener(BaseBottomSheetFragment baseBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = baseBottomSheetFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int type = this.type;
        BaseBottomSheetFragment this$0 = this.fragment;
        switch (type) {
            case 0: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // A null message list ends the handler with no callback and no dismiss.
                ArrayList messages = (ArrayList) ((SelectGiftMessagesBottomSheetFragment) this$0).getMessages();
                if (messages != null) {
                    Iterator it = messages.iterator();
                    Object item;
                    // Linear search for the first message whose id equals the checked radio
                    // button's view id, so the sheet's buttons must carry the message ids as their
                    // view ids; messages with a null id never match, and running off the end
                    // leaves item null.
                    while (true) {
                        if (it.hasNext()) {
                            item = it.next();
                            Long id = ((ProductDetails.GiftIText) item).getId();
                            if (id != null && id.longValue() == checkedId) {
                                break;
                            }
                        } else {
                            item = null;
                            break;
                        }
                    }
                    ProductDetails.GiftIText giftIText = (ProductDetails.GiftIText) item;
                    // With no matching message the sheet stays open and nothing is reported.
                    if (giftIText != null) {
                        // The selection callback is optional, but the sheet is dismissed whether
                        // or not one is set.
                        Function1 selectionCallback = ((SelectGiftMessagesBottomSheetFragment) this$0).onGiftSelected;
                        if (selectionCallback != null) {
                            selectionCallback.invoke(giftIText);
                        }
                        ((SelectGiftMessagesBottomSheetFragment) this$0).dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // The checked id goes straight into getSortOptions().get, so the buttons' ids must
                // be valid positions or keys of the sort options; the sort callback is invoked
                // without a null check before the sheet is dismissed.
                AppHelpers.checkNotNullParam(this$0, "this$0");
                ((SortingBottomSheetFragment) this$0).getOnSortSelected().invoke(((SortingBottomSheetFragment) this$0).getSortOptions().get(checkedId));
                ((SortingBottomSheetFragment) this$0).dismiss();
                return;
            }
        }
    }
}
