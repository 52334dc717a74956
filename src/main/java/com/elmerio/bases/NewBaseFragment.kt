/*
 * Fragment base that keeps a view model and binding for the fragment's whole life. onCreate
 * creates both and starts observing message, title and visibility LiveData, forwarding them to the
 * host callback as ShowMessage, SetTitle and ChangeVisibility. onCreateView always returns the
 * same binding root, even when the view is recreated, for example on return from the back stack.
 * pendingInit limits onViewReady to the first view creation.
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

abstract class NewBaseFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> :
    BaseFragment() {


    lateinit var viewModel: ViewModel
    lateinit var binding: VBinding

    /** The view model and binding under the names the screens' handlers read them by. */
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("bindingOf") fun getBinding() = binding
    /**
     * Stays true until the first onViewCreated; setting it back to true makes onViewReady run
     * again on the next view creation.
     */
    var pendingInit = true

    abstract fun getViewModelClass(): Class<ViewModel>
    abstract fun createBinding(): ViewBinding

    /**
     * Called once, after the view is first created.
     */
    open fun onViewReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        binding = createBinding() as VBinding
        // Observing in onCreate, with the fragment as owner, subscribes once per fragment instead
        // of once per view. The callback is already set by onAttach, which runs before onCreate.
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingInit) {
            pendingInit = false
            onViewReady()
        }
    }

    open fun observeViewModel() {
        viewModel.messageLiveData.observe(this) {
            callback?.handleFunction(FragmentFunctionType.ShowMessage, it)
        }

        viewModel.titleLiveData.observe(this) {
            callback?.handleFunction(FragmentFunctionType.SetTitle, it)
        }

        viewModel.visibleLiveData.observe(this) {
            callback?.handleFunction(FragmentFunctionType.ChangeVisibility, it)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same view instance is returned on every call.
        return binding.root
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
