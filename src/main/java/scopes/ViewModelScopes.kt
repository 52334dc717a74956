/*
 * Gives Java code static access to a Kotlin extension property and to
 * ViewBindings.findChildViewById. Every scope method returns the same viewModelScope, which is
 * tied to the view model and cancelled when it is cleared. The lookup aliases behave identically.
 */
package scopes

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope and child-view lookups, for Java callers and bindings. */
object ViewModelScopes {
    @JvmStatic fun getViewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
    @JvmStatic fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
    @JvmStatic fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope
    @JvmStatic fun getScope(model: ViewModel): CoroutineScope = model.viewModelScope
    /**
     * Returns null when no descendant of root has the id. T is not checked here, so a mismatched
     * type fails only where the result is used.
     */
    @JvmStatic fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    /** The view holder bound at an adapter position of a list. */
    @JvmStatic fun childAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder? =
        list.findViewHolderForAdapterPosition(position)
}

/** Child-view lookup for the hand-kept bindings (ViewBindings.findChildViewById). */
object ViewFinder {
    @JvmStatic fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
