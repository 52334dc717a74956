/*
 * Dialog base built from a view model and a binding. The final onCreate creates both and shows
 * title LiveData as the dialog's title. The final onCreateView sizes the window and returns the
 * binding root. The final onViewCreated calls onViewReady. Subclasses therefore customise only
 * getViewModelClass, createBinding and onViewReady.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmerio.utils.BaseViewModel

abstract class NewBaseDialogFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> :
    BaseDialogFragment() {

    lateinit var viewModel: ViewModel
    lateinit var binding: VBinding

    /** The view model and binding under the names the screens' handlers read them by. */
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("bindingOf") fun getBinding() = binding

    abstract fun getViewModelClass(): Class<ViewModel>
    abstract fun createBinding(): ViewBinding

    open fun onViewReady() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        binding = createBinding() as VBinding
        viewModel.titleLiveData.observe(this) {
            // Null-safe in case no dialog exists when a title value arrives.
            dialog?.setTitle(it)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before onViewCreated, where BaseDialogFragment sets the height back to
        // WRAP_CONTENT. The final window is therefore full width and as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
    companion object {
        const val DEFAULT_ID = 0
    }
}
