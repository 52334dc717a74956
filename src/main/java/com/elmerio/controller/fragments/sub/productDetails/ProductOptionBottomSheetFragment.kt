/*
 * onViewReady wires the sheet: it refills the two option lists the adapter shares, sets the
 * adapter's price inputs and callbacks, and computes the first total. From then on, the adapter
 * reports total and stock changes back through onSummaryChanged and onMultiSelect. An image option
 * opens the image picker with request code 101. onActivityResult uploads the picked file through
 * CartRequests for the option stored in selectedOptionId by the click that opened the picker.
 * optionId, notifyRequested and the two callbacks are public state for the click and response
 * handlers outside the sheet.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.StoreListBinding
import app.gallery.Image
import app.preferences.CartStorage
import app.productoptions.ProductOptionsAdapter
import app.repo.CartRequests
import app.ui.clicks.ClickHandler
import app.ui.productdetails.ProductOptionObserver
import com.elmerio.filahah.R
import com.elmerio.model.ImageModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import helpers.ActivityHelper
import picker.ImagePickerBuilder
import java.io.File
import javax.inject.Inject

/**
 * Sheet that lists a product's options under its summary and quantity stepper, keeps the running
 * total, and adds the chosen configuration to the cart (opened from product details) or updates
 * the cart line (opened from the cart). When the chosen SKU is out of stock the button asks to be
 * notified instead. Its button clicks run in ClickHandler (type 19) and the responses in
 * ProductOptionObserver and TaggedDispatcher.
 */
@AndroidEntryPoint
class ProductOptionBottomSheetFragment : Hilt_ProductOptionBottomSheetFragment<StoreListBinding, BaseViewModel>() {

    /**
     * lateinit: reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appData: AppData

    /** The product as passed in "product_model"; a missing argument parses as null and throws. */
    val product: ProductModelForOptionSheet by lazy {
        // Parsed once on first access and then cached, so later changes to the arguments are not
        // read again.
        Gson().fromJson(arguments?.getString("product_model").orEmpty(), ProductModelForOptionSheet::class.java)
    }

    /** True when opened from product details (a new cart item), false for a line of the cart. */
    @JvmField
    val isNewItem: Lazy<Boolean> = lazy { arguments?.getBoolean("is_from_product_details") ?: true }

    /**
     * Looked up again in CartStorage on every access. It is null while there is no context or no
     * stored cart.
     */
    val cartId: Long?
        get() = context?.let { CartStorage.getInstance().getCart(it)?.cartId }

    /** The adapter holds these list instances, so they are refilled in place. */
    @JvmField val visibleOptions = ArrayList<ProductOption>()
    @JvmField val allOptions = ArrayList<ProductOption>()
    /**
     * Created with the fragment, before any view exists; it is attached to the list only in
     * onViewReady.
     */
    @JvmField val adapter = ProductOptionsAdapter(visibleOptions, allOptions)

    /** The SKU the notify request is for; set when the total finds a SKU. */
    @JvmField var optionId: Long = 0L
    /** The image option an upload was started for, read when the upload answers. */
    @JvmField var selectedOptionId: Long = 0L
    @JvmField var notifyRequested = false

    /** Gets the cart response after a cart line was updated. */
    @JvmField var onCartUpdated: ((ResponseModel<*>) -> Unit)? = null
    /** Runs after a new item was added (product details refreshes its cart). */
    @JvmField var quickBuyCallback: (() -> Unit)? = null

    /**
     * The plain BaseViewModel class, so the sheet has no view model of its own type.
     */
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): StoreListBinding =
        DataBindingUtil.inflate<StoreListBinding>(layoutInflater, R.layout.fragment_product_options, null, false).apply {
            // Giving the binding a lifecycle owner lets the layout's binding expressions observe
            // LiveData for as long as the sheet lives.
            lifecycleOwner = this@ProductOptionBottomSheetFragment
        }

    /**
     * Can run again for a new view, which is why both option lists are cleared before being
     * refilled rather than appended to.
     */
    override fun onViewReady() {
        setupDialogListener()
        val addButton = binding.root.findViewById<ElmerioTextWithIconView>(R.id.btn_add_cart)
        val totalText = binding.root.findViewById<ElmerioTextView>(R.id.tv_cart_total)
        val products = languageWords.pages.products
        addButton.setTitle(ActivityHelper.getWord(languageWords.pages.cart, "add_to_cart"))
        addButton.setOnClickListener(ClickHandler(addButton, this, 19))

        binding.itemsList.apply {
            // Inside apply, adapter and layoutManager resolve to the RecyclerView's own
            // properties, so the sheet's adapter has to be named through the qualified this.
            adapter = this@ProductOptionBottomSheetFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        allOptions.clear()
        // A null options list from the model gives a sheet with no options instead of a failure.
        allOptions.addAll(product.options ?: arrayListOf())
        visibleOptions.clear()
        // Conditional options and "splitter" entries stay hidden until a condition shows them.
        visibleOptions.addAll(product.copyOption(allOptions).filter {
            it.hasCondition != ProductOption.HasConditionEnum.OnCondition && it.name != "splitter"
        })

        adapter.apply {
            productModel = product
            skus = product.skus
            currency = AppSettingsHolder.getInstance().currency
            // A null quantity from the model starts the stepper at 1.
            quantity = product.quantity ?: 1
            // Base unit price: the sale price when hasSpecialPrice is true, otherwise the regular
            // price, with a missing amount counting as 0.0. Example: hasSpecialPrice true, sale
            // 80.0 and regular 100.0 gives 80.0; hasSpecialPrice null gives 100.0.
            price = (if (product.hasSpecialPrice == true) product.salePrice else product.regularPrice)?.amount ?: 0.0
            // Each summary the adapter recomputes replaces the text of the total view.
            onSummaryChanged = { totalText.text = it }
            // An out-of-stock SKU turns the button into a notify request for that SKU.
            onMultiSelect = { available, skuId ->
                optionId = skuId ?: 0L
                addButton.setTitle(
                    if (available) ActivityHelper.getWord(languageWords.pages.cart, "add_to_cart")
                    else products["notify_availability"]
                )
            }
            // Stores which option asked for an image, since the picker's answer in
            // onActivityResult carries only the image.
            onUploadImageClick = { id ->
                selectedOptionId = id
                val picker = ImagePickerBuilder(this@ProductOptionBottomSheetFragment)
                picker.config.apply {
                    // One image picked from the gallery, without the camera, confirmed with a done
                    // button.
                    multipleMode = false
                    showCamera = false
                    doneButtonEnabled = true
                }
                picker.single()
                picker.config.apply {
                    // 101 must match the request code that onActivityResult checks; the two change
                    // together.
                    useRequestCode = true
                    requestCode = 101
                }
                picker.start()
            }
            // The id has to be one of visibleOptions. Its images are reset to a single empty
            // ImageModel, and the row redrawn is index + 1 because adapter positions run one ahead
            // of list indices: option index 2 is row 3.
            onRemoveImageClick = { id ->
                val index = visibleOptions.indexOfFirst { it.id == id }
                visibleOptions[index].imagesUrl.clear()
                visibleOptions[index].imagesUrl.add(ImageModel())
                notifyItemChanged(index + 1)
            }
            // One full refresh once the lists and all adapter inputs are in place.
            notifyDataSetChanged()
        }
        // The first total is computed here with the same inputs and onMultiSelect callback the
        // adapter holds, so the starting selection's stock check can already set optionId and the
        // button title.
        totalText.text = app.product.options.calculateTotalPriceWithCallback(
            adapter.currency, visibleOptions, adapter.skus, adapter.quantity, adapter.price, adapter.onMultiSelect
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picker's request 101 with a picked image uploads it for the pending option.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first picked image is used. It is uploaded as request type 9 for the stored
            // cart, or cart id 0 when none is stored, and tagged with selectedOptionId.
            // ProductOptionObserver handles the reply while the view lifecycle lasts, and
            // requireContext throws if the sheet is detached by then.
            data.getParcelableArrayListExtra<Image>("ImagePickerImages")?.firstOrNull()?.let { img ->
                CartRequests().makeRequest(
                    9, CartStorage.getInstance().getCart(requireContext())?.cartId ?: 0L,
                    cartProductId = selectedOptionId, imageName = img.name.orEmpty(), imageFile = File(img.path)
                ).observe(viewLifecycleOwner, ProductOptionObserver(this, 0))
            }
        }
        // super still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val initMarker = 0
        const val FLAGS = 0
    }
}
