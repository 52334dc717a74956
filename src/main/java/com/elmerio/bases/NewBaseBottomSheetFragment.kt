/*
 * Adds a generic view model and binding to the bottom-sheet base. onCreate takes the view model
 * from the host activity when useActivityViewModel is true, sharing it with the host, or else from
 * this fragment; it then builds the binding. onCreateView returns that binding's root.
 * onViewCreated subscribes title and message LiveData to the host callback as SetTitle and
 * ShowMessage, then calls onViewReady.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel

abstract class NewBaseBottomSheetFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> :
    BaseBottomSheetFragment() {

    /**
     * Read only in onCreate, so an override must return its value before onCreate runs.
     */
    open var useActivityViewModel: Boolean = false
    lateinit var viewModel: ViewModel
    lateinit var binding: VBinding

    /** The view model and binding under the names the screens' handlers read them by. */
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("bindingOf") fun getBinding() = binding

    abstract fun getViewModelClass(): Class<ViewModel>
    abstract fun createBinding(): ViewBinding

    open fun observeViewModel() {
        // Observes with the fragment itself as lifecycle owner.
        viewModel.titleLiveData.observe(this) {
            callback?.handleFunction(FragmentFunctionType.SetTitle, it)
        }

        viewModel.messageLiveData.observe(this) {
            callback?.handleFunction(FragmentFunctionType.ShowMessage, it)
        }
    }

    open fun onViewReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useActivityViewModel) {
            viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        } else {
            viewModel = ViewModelProvider(this)[getViewModelClass()]
        }
        // Built once in onCreate, so every onCreateView call returns this same view.
        binding = createBinding() as VBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        onViewReady()
    }

    /**
     * Final, so subclasses supply their views only through createBinding.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
