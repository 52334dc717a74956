/*
 * Unlike ab.RefreshListener's brand refresh, this resets only the page number and keeps the
 * existing pagination object.
 */
package app.brands.ui

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import helpers.hideKeyboard

/**
 * Enter in the brands search box hides the keyboard and searches the typed text from the first page.
 */
class BrandSearchKeyListener(private val brandsFragment: BrandsFragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only Enter's key-down is consumed; key-up and all other keys return false so the
        // EditText handles them.
        if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) return false
        view.context.hideKeyboard()
        val viewModel = brandsFragment.viewModel as BrandsViewModel
        viewModel.pagination.currentPage = 1
        // The view must be the EditText this listener is set on, and its text is read at the
        // moment Enter is pressed.
        viewModel.getBrands((view as EditText).text.toString())
        return true
    }
}
