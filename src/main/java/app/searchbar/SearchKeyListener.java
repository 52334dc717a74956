/*
 * Handles the Enter key on the search field. A long enough query starts a search; a shorter one
 * shows a minimum-length hint, sends the text to the text-changed callback and hides the action
 * view.
 */
package app.searchbar;

import android.view.KeyEvent;
import android.view.View;

import a0.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchBarView2 searchBar;
    public final Function1 onSearchClicked;
    public final Function1 onTextChanged;

    public SearchKeyListener(SearchBarView2 searchBar, Function1 onSearchClicked, Function1 onTextChanged) {
        this.searchBar = searchBar;
        this.onSearchClicked = onSearchClicked;
        this.onTextChanged = onTextChanged;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SearchBarView2 searchBar = this.searchBar;
        Function1 onSearchClicked = this.onSearchClicked;
        Function1 onTextChanged = this.onTextChanged;
        // Only handle the Enter key (66) on key down (0)
        if (keyEvent == null || keyEvent.getAction() != 0 || keyCode != 66) {
            // Other keys and key-up events return false, so the view processes them as usual.
            return false;
        }
        searchBar.onEnterPressed();
        String query = searchBar.getBinding().searchBarView.getEtSearch().getText().toString();
        // Queries longer than two characters are searched, shorter ones show the hint
        if (query.length() > 2) {
            // 8 is View.GONE: a valid query hides any hint left from an earlier short attempt
            // before the search callback gets the text.
            searchBar.getBinding().minLengthHint.setVisibility(8);
            onSearchClicked.invoke(query);
            return true;
        }
        // 0 is View.VISIBLE. A query such as "ab" shows the hint, goes to onTextChanged instead of
        // onSearchClicked, and leaves the action view hidden.
        searchBar.getBinding().minLengthHint.setVisibility(0);
        onTextChanged.invoke(searchBar.getBinding().searchBarView.getEtSearch().getText().toString());
        ViewUtils.setVisible(searchBar.getBinding().searchBarView.actionView, false);
        // Both Enter branches return true, which consumes the event so the field does not handle
        // it again.
        return true;
    }
}
