/*
 * Shows a product's details in a bottom sheet: option rows, a running total and add-to-cart and
 * quantity controls. The product arrives as JSON in the fragment arguments and is parsed lazily on
 * first use. onViewReady styles the header, then fills two option lists that the adapter holds by
 * reference: allOptions has every option and visibleOptions the subset that is shown. It
 * preselects values from the first in-stock SKU and computes the first total. The adapter's
 * callbacks then refresh the total, open the HTML description or start an image pick, and
 * onActivityResult uploads the picked image for the option stored in pendingOptionId.
 */
package com.elmerio.controller.fragments.restaurant.menu

import app.product.adapters.ProductOptionsAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.google.gson.Gson
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickHandler
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.ImageModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.ListContainerBinding
import decoration.SpacingItemDecoration
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColorCompat
import extensions.getPrimaryColor
import extensions.setGone
import app.gallery.Image
import app.menu.actions.ProductQuantityClickListener
import app.settings2.SwitchObserver
import picker.ImagePickerBuilder
import app.product.options.calculateTotalPrice
import app.repo.CartRequests
import app.preferences.CartStorage
import helpers.translate
import java.io.File

class RestaurantProductDetailsSheetFragment : NewBaseBottomSheetFragment<ListContainerBinding, SharedViewModel>() {

    /**
     * Parsed once, on the first read of productDetails, so the "product_details" argument must be
     * set before onViewReady runs.
     */
    private val productDetailsLazy = lazy {
        Gson().fromJson(arguments?.getString("product_details").orEmpty(), ProductDetails::class.java)
    }


    /**
     * The adapter holds this list and allOptions by reference, so they are only changed in place
     * with clear and addAll, never reassigned.
     */
    @JvmField val visibleOptions = ArrayList<ProductOption>()
    private val allOptions = ArrayList<ProductOption>()
    @JvmField val adapter = ProductOptionsAdapter(
        options = visibleOptions, selectedValues = allOptions
    )

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set when an upload is requested and sent as cartProductId once the picker result returns; it
     * starts at 0.
     */
    var pendingOptionId: Long = 0


    override fun getViewModelClass(): Class<SharedViewModel> {
        return SharedViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is in place when the base class setup runs.
        useActivityViewModel = true
        super.onCreate(savedInstanceState)
    }

    override fun onViewReady() {
        setupDialogListener()

        binding.headerView.addToCartText.text = languageWords.pages.cart.translate("add_to_cart")
        val button = binding.headerView.quantityLayout

        // The quantity control stays only when maxItemsPerUser is not 1 and hideQuantity is
        // explicitly false. For example, maxItemsPerUser 1 hides it, and so does a null
        // hideQuantity; a null maxItemsPerUser keeps it.
        if (productDetails.maxItemsPerUser?.toInt() != 1 && productDetails.hideQuantity == false) {
            val strokeColor = button.getColorCompat(R.color.dimmed_text)
            val strokeWidth = button.dpToPx(1.0f)
            val radius = button.dpToPxFloat(8f)
            val backgroundColor = button.getColorCompat(R.color.white)

            // Outlined box with a 1dp dimmed stroke and 8dp corners; the white fill is applied
            // only when the color resolves to nonzero.
            button.background = android.support.v4.media.DrawableStrings.createShapeDrawable(0, strokeWidth, strokeColor, radius).apply {
                if (backgroundColor != 0) {
                    setColor(ColorStateList.valueOf(backgroundColor))
                }
            }
        } else {
            button.setGone(true)
            // With the quantity control gone, a horizontal bias of 0 pins the add-to-cart layout
            // to the start edge.
            val layoutParams = binding.headerView.addToCartLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = 0.0f
            binding.headerView.addToCartLayout.layoutParams = layoutParams
        }

        binding.headerView.addToCartButton.apply {
            val cornerRadius = dpToPxFloat(8f)
            val border = 0
            val borderColor = -1
            val bgColor = getPrimaryColor()

            // Borderless rounded background filled with the primary color, unless that color is 0.
            val newBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, border, borderColor, cornerRadius).apply {
                if (bgColor != 0) {
                    setColor(ColorStateList.valueOf(bgColor))
                }
            }

            background = newBackground
        }

        binding.headerView.addToCartButton.setOnClickListener(
            ClickHandler(this, binding.headerView.addToCartButton, 9)
        )

        binding.headerView.totalText.text = languageWords.pages.cart.translate("final_total")


        binding.recyclerView.apply {
            adapter = this@RestaurantProductDetailsSheetFragment.adapter
            val smallPadding = dpToPx(4f)
            val largePadding = dpToPx(16f)
            val decoration = SpacingItemDecoration(
                intArrayOf(smallPadding, smallPadding, largePadding, largePadding)
            )
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter passes the description HTML, which the web view sheet reads under the
        // "html_body" key.
        adapter.onShowMoreDescription = { htmlContent ->
            val bottomSheet = WebViewBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("html_body", htmlContent)
                }
            }
            parentFragmentManager?.let { bottomSheet.show(it, "WebViewBottomSheetFragment") }
        }


        // The adapter hands back the already formatted total text after each selection change.
        adapter.onSelectionChanged = { total ->
            binding.headerView.totalText.text = total
        }


        adapter.onUploadImageClick = { optionId ->
            pendingOptionId = optionId

            // single image picker, result arrives in onActivityResult with request code 101
            val picker = ImagePickerBuilder(this)
            picker.config.apply {
                multipleMode = false
                showCamera = false
                doneButtonEnabled = true
            }
            picker.single()
            picker.config.apply {
                // The request code is applied after single() and before start().
                useRequestCode = true
                requestCode = 101
            }
            picker.start()
        }

        // An option's images are replaced with one empty ImageModel rather than cleared, and the
        // adapter row at index + 1 is refreshed, so adapter positions sit one past the list index.
        adapter.onRemoveImageClick = { optionId ->
            val index = visibleOptions.indexOfFirst {
                it.id == optionId
            }

            val removeImage = ImageModel()
            visibleOptions[index].imagesUrl.clear()
            visibleOptions[index].imagesUrl.add(removeImage)
            adapter.notifyItemChanged(index + 1)
        }

        // This replaces the "final_total" text set above, and the computed total replaces it in
        // turn when the product has options.
        binding.headerView.totalText.text =
            languageWords.pages.cart.translate(
                "add_to_cart"
            )
        val details = productDetails


        details.options?.apply {
            allOptions.clear()
            allOptions.addAll(this)
            visibleOptions.clear()
            // Only options whose condition is Always and whose name is not "splitter" are shown;
            // allOptions keeps the full list for the adapter's selectedValues.
            visibleOptions.addAll(details.copyOption(allOptions).filter {
                it.hasCondition == ProductOption.HasConditionEnum.Always && !it.name.equals(
                    "splitter"
                )
            })

            // set products details in adapter
            adapter.apply {
                product = productDetails
                skus = productDetails.skus
                // Preselects from the first SKU whose stock is above zero, where a null stock
                // counts as 1. For each option, the first value whose id (null read as 0) is in
                // that SKU's relatedOptions is added to inputValues and marked selected.
                productDetails.skus?.find { (it.stockQuantity ?: 1) > 0 }?.let { sku ->
                    options.forEach { option ->
                        option.values?.find { list ->
                            sku.relatedOptions?.contains(list.id ?: 0L) == true
                        }?.let {
                            option.inputValues.add(it)
                            it.isSelected = true
                        }
                    }
                }

                currency = AppSettingsHolder.getInstance().currency
                // Uses salePrice only when hasSpecialPrice is true and otherwise regularPrice; the
                // chosen price and its amount must be non-null, or !! throws.
                price = (if (productDetails.hasSpecialPrice == true) productDetails.salePrice else productDetails.regularPrice)!!.amount!!
                notifyDataSetChanged()
            }


            // First total, built from the preselected values, the SKUs, the adapter's current
            // quantity and the unit price.
            binding.headerView.totalText.text = calculateTotalPrice(
                priceCurrency = adapter.currency,
                options = visibleOptions,
                skus = adapter.skus,
                quantity = adapter.quantity,
                price = adapter.price
            )
        }

        // The second argument tells the listener which way to step: 0 for minus, 1 for plus.
        binding.headerView.plusButton.setOnClickListener(ProductQuantityClickListener(this, 1))
        binding.headerView.minusButton.setOnClickListener(ProductQuantityClickListener(this, 0))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 101 that has data is handled; only the first
        // returned image is uploaded.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val images = data.getParcelableArrayListExtra<Image>("ImagePickerImages") ?: arrayListOf()
            val image    = images.firstOrNull()

            image?.let { img ->
                val file = File(img.path)
                CartRequests()
                    .makeRequest(
                    action = 9,
                    cartId = CartStorage.getInstance().getCart(requireContext())?.cartId ?: 0L,
                    cartProductId = pendingOptionId,
                    imageName = img.name.orEmpty(),
                    imageFile = file,
                ).observe(viewLifecycleOwner, SwitchObserver(this, 14))

            }
        }
        // super is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createBinding(): ListContainerBinding {
        return ListContainerBinding.inflate(layoutInflater).apply {
            // Makes the fragment the binding's lifecycle owner so LiveData-bound views update
            // while it is active.
            lifecycleOwner = this@RestaurantProductDetailsSheetFragment
        }
    }


    /**
     * Each read returns the same lazily parsed object, so edits made through it persist for the
     * fragment's lifetime.
     */
    val productDetails
        get() = productDetailsLazy.value
}
