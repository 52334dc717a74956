/*
 * Routes each Resource from product-details requests to the fragment, choosing first by status
 * ordinal and then by request id. Successful results are stored on ProductDetailsViewModel,
 * rebound through ProductDetailsNavigator, and used to fill the comments-and-offers sub-view's
 * adapters, inflating its view stubs on first use. Errors become a failure toast, and loading
 * states show or hide the loading view for requests 3 and 14. Every branch casts the fragment's
 * viewModel or binding to a concrete type, so the fragment must supply those types.
 */
package app.ui.productdetails

import app.databinding.CommentsBindingBase as CommentsOffersBinding
import app.databinding.TextWithIconBaseBinding
import app.navigation.ProductDetailsNavigator
import app.network2.Resource
import app.productdetails.listeners.CommentsListInflateListener
import app.productdetails.listeners.CommentsOffersInflateListener
import app.productdetails.listeners.EmptyBuyOfferPredicate
import app.productdetails.listeners.FavouriteToggleHandler
import app.productdetails.listeners.ProductClickHandler
import app.productdetails.listeners.ProductTapHandler
import app.productdetails.listeners.ReviewActionHandler
import app.productdetails.listeners.ReviewActionHandlerAlt
import app.productdetails.listeners.TagClickHandler
import extensions.setViewGone
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.SpecialOffer as Offer
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Because Resource<*> is star-projected, each branch casts data to the model its request id
 * returns; a request id paired with a different data type throws ClassCastException.
 */
internal class ProductDetailsResponseHandler(private val fragment: ProductDetailsFragment) :
    Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        // by status: 0 handles the data, 1 the error, 2 and 3 toggle the loading view
        when (resource.status.ordinal) {
            0 -> {
                // Request ids without a branch here, such as 3, do nothing on success; id 3 only
                // drives the loading view below.
                when (resource.reqId) {
                    // product details
                    0 -> {
                        (fragment.viewModel as ProductDetailsViewModel)
                            .product = (resource.data as ResponseModel<ProductDetails>?)?.data
                        // Both flags are read from the just-stored product, so a null product
                        // passes false and a null availabilityNotify.
                        fragment.updateAddToCartButtons(
                            (fragment.viewModel as ProductDetailsViewModel).product?.isAvailableForProductDetails == true,
                            (fragment.viewModel as ProductDetailsViewModel).product?.features?.availabilityNotify
                        )
                        val inflater = (fragment.viewModel as ProductDetailsViewModel).productInfoFragment
                        (resource.data as ResponseModel<ProductDetails>?)?.data?.let {
                            inflater.productDetails = it
                            inflater.inflateStubs(it)
                        }
                        ProductDetailsNavigator.bindProduct(
                            fragment, (fragment.viewModel as ProductDetailsViewModel).product
                        )
                    }

                    // comments
                    2 -> {
                        val comments = (resource.data as ResponseListModel<Comment>?)?.data
                        (fragment.viewModel as ProductDetailsViewModel).product?.comments = comments
                        ProductDetailsNavigator.bindProduct(
                            fragment, (fragment.viewModel as ProductDetailsViewModel).product
                        )
                        val comments2 = (fragment.viewModel as ProductDetailsViewModel)
                            .commentsAndOffersFragment
                        // The stub is inflated only while it still has a parent, which means
                        // before its first inflation, since ViewStub.inflate detaches the stub and
                        // a second inflate throws. The listener is set first so that it receives
                        // this batch of comments.
                        if ((comments2.binding as CommentsOffersBinding).commentsStub.viewStub != null
                            && (comments2.binding as CommentsOffersBinding).commentsStub.viewStub!!.parent != null
                        ) {
                            (comments2.binding as CommentsOffersBinding).commentsStub.viewStub?.setOnInflateListener(
                                CommentsOffersInflateListener(comments2, comments, 1)
                            )
                            (comments2.binding as CommentsOffersBinding).commentsStub.viewStub?.inflate()
                        }
                        val inflater2 = comments2.sendCommentBinding
                        if (inflater2 != null) {
                            // A null list keeps the header visible, while an empty list hides it.
                            // Show-all needs at least 3 comments: with 2 it is hidden, with 3 it
                            // is shown.
                            val hideHeader = comments != null && comments.isEmpty()
                            inflater2.loadingView.hideLoading()
                            inflater2.rvComment.setViewGone(hideHeader)
                            inflater2.tvSectionTitle.setViewGone(hideHeader)
                            inflater2.tvShowAll.setViewGone((comments ?: ArrayList()).size < 3)
                        }
                        val data = (comments2.viewModel as CommentsAndOffersViewModel)
                        data.commentsAdapter.setComments(
                            comments ?: ArrayList(), 1, comments2.languageWords, comments2.currentLang.rtl
                        )
                    }

                    // products list
                    5 -> {
                        val products = (resource.data as ResponseListModel<Product>?)?.data
                        val inflater = (fragment.viewModel as ProductDetailsViewModel)
                            .commentsAndOffersFragment
                        // Same first-inflation check as the comments stub; a null viewStub skips
                        // inflation entirely.
                        if ((inflater.binding as CommentsOffersBinding).productsStub.viewStub?.parent != null) {
                            (inflater.binding as CommentsOffersBinding).productsStub.viewStub?.setOnInflateListener(
                                CommentsListInflateListener(inflater)
                            )
                            (inflater.binding as CommentsOffersBinding).productsStub.viewStub?.inflate()
                        }
                        val data = (inflater.viewModel as CommentsAndOffersViewModel)
                        // Handlers are reassigned on every response, so they always point at the
                        // current sub-view.
                        data.cartOffersAdapter.onProductClick = ProductClickHandler(inflater)
                        data.cartOffersAdapter.onFavouriteClick = FavouriteToggleHandler(inflater)
                        data.cartOffersAdapter.onAddToCart = ReviewActionHandler(inflater)
                        data.cartOffersAdapter.updateProducts(products ?: ArrayList())
                        // The section title hides for a null or empty list, while the adapter
                        // receives an empty list in both cases.
                        inflater.quickCheckoutStubBinding?.sectionTitle?.setViewGone(products.isNullOrEmpty())
                    }

                    // special offers
                    10 -> {
                        val offers = (resource.data as ResponseListModel<Offer>?)?.data
                        (fragment.viewModel as ProductDetailsViewModel).product
                            ?.specialOffer = offers
                        ProductDetailsNavigator.bindProduct(
                            fragment, (fragment.viewModel as ProductDetailsViewModel).product
                        )
                        val inflater = (fragment.viewModel as ProductDetailsViewModel)
                            .commentsAndOffersFragment
                        // A null offers list leaves the offers adapter and its handlers untouched.
                        if (offers != null) {
                            val data = (inflater.viewModel as CommentsAndOffersViewModel)
                            data.offersAdapter.onProductClick = ProductTapHandler(inflater)
                            data.offersAdapter.onTagClick = TagClickHandler(inflater)
                            data.offersAdapter.onAddToCart = ReviewActionHandlerAlt(inflater)
                            // Filtering runs after bindProduct, so the product binding above was
                            // called with the list before empty-buy offers were removed.
                            offers.removeAll(EmptyBuyOfferPredicate)
                            data.offersAdapter.updateList(offers)
                        }
                    }

                    // availability notification
                    14 -> {
                        // Success for request 14 shows the notify_availability_success text from
                        // the products page words, then refreshes the screen.
                        fragment.callback?.handleFunction(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            (fragment.languageWords.pages.products as HashMap<*, *>)["notify_availability_success"]
                        )
                        ProductDetailsNavigator.refresh(fragment)
                    }
                }
            }

            1 -> {
                // The error payload is cast to BaseModel; if it or its error is null, the failure
                // toast receives null as its argument.
                val errors = resource.data as BaseModel?
                fragment.callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    if (errors?.error != null) errors.error!!.getArrayErrorMessages() else null
                )
            }

            // Only request ids 3 and 14 touch the fragment's loading view; other ids change
            // nothing while loading.
            2 -> when (resource.reqId) {
                3, 14 -> (fragment.binding as TextWithIconBaseBinding).loadingView.showLoading()
            }

            3 -> when (resource.reqId) {
                3, 14 -> (fragment.binding as TextWithIconBaseBinding).loadingView.hideLoading()
            }
        }
    }

}
