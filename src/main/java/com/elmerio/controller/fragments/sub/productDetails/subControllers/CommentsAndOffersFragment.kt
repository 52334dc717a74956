/*
 * The product comments and offers screen, whose binding is tied to CommentsAndOffersViewModel.
 * handleBookingAction sends a booking item down one of two paths. The booking path fetches a URL
 * into messageLiveData2, which observeViewModel hands to CommentsResultObserver with argument 0.
 * The other path makes a cart request whose LiveData goes straight to CommentsResultObserver with
 * argument 1. onViewReady sets up the comments list and, when settings enable it, inflates the
 * quick checkout stub once. The two public binding fields start out null, and the code here only
 * reads sendCommentBinding.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import androidx.lifecycle.viewModelScope
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CommentsBindingBase
import app.databinding.CommentsOffersBinding
import app.databinding.CommentsOffersBinding2 as QuickCheckoutBinding
import decoration.SpacingItemDecoration
import device.DeviceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.preferences.CartStorage
import app.productdetails.listeners.CommentsOffersInflateListener
import app.productdetails.listeners.CommentsResultObserver
import app.repo.CartRequests
import a0.ViewUtils

@AndroidEntryPoint
class CommentsAndOffersFragment :
    Hilt_CommentsAndOffersFragment<CommentsAndOffersViewModel, CommentsBindingBase>() {

    /**
     * A missing argument yields 0L.
     */
    val productId by lazy { arguments?.getLong("product_id") ?: 0L }

    @Inject
    lateinit var currentLang: SchemaModel.Supported

    @Inject
    lateinit var settings: AppSetting

    companion object {
        const val REQUEST_DEFAULT_TAB = 0
        /**
         * A "booking" type needs a signed-in user: guests are sent to the auth screen, others get
         * a booking URL posted to messageLiveData2. Any other type adds one unit of the item to the
         * cart instead.
         */
        fun handleBookingAction(fragment: CommentsAndOffersFragment, id: Long, type: String) {
            if (type == "booking") {
                if (DeviceUtils.isGuest()) {
                    fragment.callback?.handleFunction(FragmentFunctionType.OpenAuthActivity, null)
                } else {
                    val model: CommentsAndOffersViewModel = fragment.viewModel
                    model.viewModelScope.launch {
                        // postValue is safe to call from the coroutine. The observer registered in
                        // observeViewModel receives the URL.
                        model.messageLiveData2.postValue(model.repository.getBookingUrl(id))
                    }
                }
            } else {
                // When no cart is stored, the cart id falls back to 0L. The quantity is one unit
                // of the item.
                CartRequests().makeRequest(
                    3,
                    CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0L,
                    id,
                    1
                ).observe(
                    fragment,
                    CommentsResultObserver(fragment, 1)
                )
            }
        }
    }

    @JvmField var sendCommentBinding: CommentsOffersBinding? = null
    @JvmField var quickCheckoutStubBinding: QuickCheckoutBinding? = null

    override fun getViewModelClass(): Class<CommentsAndOffersViewModel> =
        CommentsAndOffersViewModel::class.java

    override fun createBinding(): CommentsBindingBase {
        // The binding is inflated with no parent, and the base class decides where its root goes.
        return CommentsBindingBase.inflate(layoutInflater, null, false).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@CommentsAndOffersFragment
            viewModel = this@CommentsAndOffersFragment.viewModel
        }
    }

    /**
     * Configures the comments list and inflates the quick checkout stub when it is enabled
     */
    override fun onViewReady() {
        binding.commentsList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // This guard stops a second onViewReady on the same list from stacking another
            // decoration and doubling the spacing. For example, 16dp at density 2 gives 32px on
            // the left, right and bottom, and 0 on top.
            if (itemDecorationCount == 0) {
                val px = ViewUtils.dpToPx(this, 16f)
                addItemDecoration(
                    SpacingItemDecoration(
                        intArrayOf(px, 0, px, px)
                    )
                )
            }
        }
        context?.let {
            settings.quickCheckout?.let { quickCheckout ->
                if (quickCheckout.status == true) {
                    binding.errorView.viewStub?.let { stub ->
                        if (stub.parent != null) {
                            // The listener has to be set before inflate() so it receives the
                            // inflated view.
                            binding.errorView.viewStub?.setOnInflateListener(
                                CommentsOffersInflateListener(
                                    this,
                                    quickCheckout,
                                    0
                                )
                            )
                            binding.errorView.viewStub?.inflate()
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // This observer handles results from the booking branch of handleBookingAction.
        viewModel.messageLiveData2.observe(
            this,
            CommentsResultObserver(this, 0)
        )
    }

    override fun onStart() {
        super.onStart()
        // This is skipped until sendCommentBinding has been assigned.
        sendCommentBinding?.sendCommentCell?.updateVisibility()
    }
}
