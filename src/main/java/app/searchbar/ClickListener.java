/*
 * Sends a click to one of several handlers, chosen by the integer kind fixed at construction, so
 * one listener class can serve many different views. The stored target is cast to the type that
 * the chosen kind expects. A target of the wrong type throws ClassCastException only when the
 * click happens, not when the listener is built. Kind 0 runs an adapter callback. Every other kind
 * passes the target and the clicked view to a static method on an imported class.
 */
package app.searchbar;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.homescreen.HomeFragment;
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch and never changes after construction, so each instance always goes
     * down the same path.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: for example, kind 5 needs an
     * IntercomArticleSearchActivity and kind 6 needs the binding.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // If the adapter has no load-more callback set, the click does nothing.
                SearchResultsAdapter adapter = (SearchResultsAdapter) this.target;
                Function0<Unit> callback = adapter.getOnLoadMore();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                IntercomCarouselActivity.o((IntercomCarouselActivity) this.target, view);
                return;
            case 2:
                FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, view);
                return;
            case 3:
                // For this kind the target is itself the callback, and it is passed on together
                // with the view.
                HelpCenterUiComponentsKt.a((Function0<Unit>) this.target, view);
                return;
            case 4:
                HelpCenterUiComponentsKt.c((Activity) this.target, view);
                return;
            case 5:
                IntercomArticleSearchActivity.q((IntercomArticleSearchActivity) this.target, view);
                return;
            case 6:
                IntercomArticleSearchActivity.o((IntercomActivityArticleSearchBinding) this.target, view);
                return;
            case 7:
                // This FullHelpCenterViewHolder comes from the sections package and differs from
                // the collections one used by kind 2, so it is written with its full name.
                io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder.a(
                        (io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder) this.target, view);
                return;
            case 8:
                ArticleSearchCardViewHolder.a((ArticleSearchCardViewHolder) this.target, view);
                return;
            case 9:
                ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) this.target, view);
                return;
            case 10:
                HomeFragment.l((HomeFragment) this.target, view);
                return;
            // Any kind outside 0 to 10, negatives included, ends up here, so such a listener must
            // wrap a ShowPreviousConversationsCardViewHolder.
            default:
                ShowPreviousConversationsCardViewHolder.a((ShowPreviousConversationsCardViewHolder) this.target, view);
                return;
        }
    }
}
