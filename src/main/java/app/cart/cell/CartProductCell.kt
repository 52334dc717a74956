/*
 * Renders one cart line item as a card: the constructor builds the layout and its fixed styling,
 * and setData fills it from a CartModel.CartProduct each time the item is bound. setData rebuilds
 * the product's options from the stored selected options and shows the note, upload, quantity,
 * price, discount and weight rows. It also checks that required and conditional options are filled
 * and lists the chosen values through SelectedOptionAdapter. User actions leave the cell only
 * through the callback properties, which are read when a click happens, so the owner can assign
 * them after binding. Quantity changes send their options through normalizeOptionValues first.
 */
package app.cart.cell

import app.image.SelectedOptionAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import hiltview.BaseSectionView
import com.elmerio.filahah.R
import com.elmerio.model.CartModel
import com.elmerio.model.ImageModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FieldsType
import app.databinding.CartItemBindingBase
import extensions.dp
import extensions.getColorCompat
import extensions.loadImage
import extensions.setAllCorners
import extensions.setGone
import extensions.setupAutoSizeText
import helpers.toPrice
import drawables.DrawableBuilder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Each instance inflates its own binding in init and is given MATCH_PARENT width and WRAP_CONTENT
 * height, so it can be added directly to a list or a container.
 */
class CartProductCell(context: Context) : BaseSectionView(context, 1) {

    // Click listeners to be set from the outside
    internal var onProductClick: ((Product) -> Unit)? = null

    // callbacks
    internal var onCartUpdate: ((CartModel.CartProduct) -> Unit)? = null
    /**
     * Receives the cart item id when the delete button is pressed; it is not called when the item
     * has no id.
     */
    internal var onDeleteItem: ((Long) -> Unit)? = null
    /**
     * Receives the item id (0 when missing), its notes, the requested quantity (current quantity
     * plus or minus one) and the options converted by normalizeOptionValues.
     */
    internal var onUpdateItem: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? = null
    internal var onUploadImageClick: (() -> Unit)? = null

    /**
     * Holds every child view; setData reads and rewrites it on each bind.
     */
    @JvmField var binding: CartItemBindingBase
    /**
     * Supplies all localized labels; accessing it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
    /**
     * One adapter per cell, reused across binds; setData clears and refills its list and then
     * notifies it.
     */
    private val optionsAdapter = SelectedOptionAdapter()

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The parent is passed only so layout params resolve; attachToParent is false because the
        // root is added explicitly below.
        binding = CartItemBindingBase.inflate(layoutInflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)

        // The same radius is used for the card, the delete button, the quantity pill and the image
        // corners, so they keep matching shapes.
        val radius = dp(8f)

        val borderColor = ContextCompat.getColor(context, R.color.light_border)
        val backgroundColor = ContextCompat.getColor(context, R.color.lighter_border2)
        binding.viewProductBackground.background =
            DrawableBuilder.strokeDrawable(0, 1, borderColor, radius).apply {
                // A color value of 0 leaves the fill as the stroke drawable built it.
                if (backgroundColor != 0) setColor(ColorStateList.valueOf(backgroundColor))
            }
        binding.ivProduct.setAllCorners(radius, radius, radius, radius)

        binding.tvProductOption.setupAutoSizeText(0)
        binding.tvUploadImage.text = languageWords.pages.products["add_file"]

        binding.tvWriteNote.text = languageWords.pages.products["add_note"]

        // OR keeps the existing paint flags and only adds the strike-through used for the old
        // price.
        binding.tvPreviousPrice.paintFlags =
            binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val whiteColor = ContextCompat.getColor(context, R.color.white)
        binding.btnDelete.background = DrawableBuilder.strokeDrawable(
            0,
            1,
            ContextCompat.getColor(context, R.color.light_border),
            radius
        ).apply {
            if (whiteColor != 0) setColor(ColorStateList.valueOf(whiteColor))
        }

        binding.quantityLayout.root.background =
            DrawableBuilder.roundedDrawable(
                radius = radius,
                color = ContextCompat.getColor(context, R.color.lighter_border)
            )

        // Setting a listener makes the pill clickable, so taps between the buttons are consumed
        // here and do not reach views behind it.
        binding.quantityLayout.root.setOnClickListener {
            // Consumes clicks without further action
        }

        // The icon font is loaded from assets once per cell instance, not on each bind.
        binding.tvIcon.typeface = Typeface.create(
            Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
            Typeface.NORMAL
        )
        binding.rvOptions.adapter = optionsAdapter
    }

    /**
     * Multiplies the unit amount by the count already shown in the quantity view, for example 25.0
     * × "3" = 75.0, formatted with the price's currency. A null price counts as 0.0 with an empty
     * currency.
     */
    private fun setTotal(total: Price?) {
        binding.tvTotal.text =
            ((total?.amount ?: 0.0) * binding.quantityLayout.tvCount.text.toString().toDouble()).toPrice(
                total?.currency.orEmpty()
            )
    }

    // Converts the stored option values into ids and plain texts
    fun normalizeOptionValues(
        selectedOptions: ArrayList<SelectedOption>,
        options: ArrayList<ProductOption>
    ): ArrayList<SelectedOption> {
        // With no fraction digits and no grouping, a value like 12.0 formats as "12", which then
        // parses to the Long 12.
        val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        df.applyPattern("############")
        val normalizedOptions = ArrayList<SelectedOption>()

        // The new list holds the same element objects as the input, so each element's value below
        // is rewritten in place.
        normalizedOptions.addAll(selectedOptions)

        normalizedOptions.forEach {
            // An id missing from options gives null, no branch matches, and that value is returned
            // unchanged.
            val currentOption = options.find { option -> option.id == it.id }
            if (currentOption?.type == FieldsType.radio.name
                || currentOption?.type == FieldsType.number.name
            ) {
                // A number becomes a whole Long (3.0 → 3). Otherwise the first list element
                // becomes text (["7"] → "7"), and a null list yields the text "null".
                it.value = if (it.value is Number) {
                    df.format(it.value).toLong()
                } else (it.value as ArrayList<*>?)?.get(0).toString()
            } else if (currentOption?.type == FieldsType.checkbox.name) {
                // A null value becomes an empty list. Each element is replaced in the same list by
                // its Long id, for example [4.0, 9.0] → [4, 9].
                it.value = ((it.value as ArrayList<Any?>?) ?: arrayListOf()).apply {
                    forEachIndexed { index, any ->
                        df.format(any).also { formattedNumber -> this[index] = formattedNumber.toLong() }
                    }
                }
            } else if (currentOption?.type == FieldsType.date.name ||
                currentOption?.type == FieldsType.datetime.name
                || currentOption?.type == FieldsType.time.name
            ) {
                // Date, datetime and time values keep only the text of their first element.
                it.value = ((it.value as ArrayList<*>?)?.get(0).toString())
            } else if (currentOption?.type == FieldsType.text.name ||
                currentOption?.type == FieldsType.textarea.name
            ) {
                it.value = ((it.value as ArrayList<*>?)?.get(0).toString())
            }
        }

        return normalizedOptions
    }

    /** The adapter hands the item over as `data`; [setData] renders it. */
    var data: CartModel.CartProduct? = null
        set(value) { field = value; value?.let { setData(it) } }

    /**
     * Rebuilds the view state for one cart item. It also marks option values as selected and
     * appends to inputValues, imagesUrl or inputField on the option objects of
     * cartProduct.options.
     */
    internal fun setData(cartProduct: CartModel.CartProduct) {

        //save previous or default selected options
        val previousOptions = cartProduct.selectedOptions ?: ArrayList()
        // Missing lists are treated as empty, so a product without options still renders and
        // passes the option check.
        val options = cartProduct.options ?: ArrayList()
        // Filled only from stored selections below, then used for both validation and the option
        // tags.
        val selectedProductOptions = ArrayList<ProductOption>()

        //add previous options values
        val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        df.applyPattern("############")
        val newOptions = ArrayList<ProductOption>()

        // Each stored selection is matched to its product option by id and written into that
        // option's input fields according to its type.
        previousOptions.forEach {
            //search in options
            val currentOption = options.find { option -> option.id == it.id }
            // A radio value is a single numeric id; the matching value is flagged selected and
            // added to the option's inputValues.
            if (currentOption?.type == FieldsType.radio.name) {
                val resultId = df.format(it.value).toLong()
                val valueOption = currentOption.values?.find { option -> option.id == resultId }
                if (valueOption != null) {
                    valueOption.isSelected = true
                    (currentOption.inputValues as ArrayList<ProductOption.OptionValue?>).add(valueOption)
                }

            } else if (currentOption?.type == FieldsType.checkbox.name) {
                (it.value as ArrayList<*>?)?.forEach { optionId ->
                    val resultId = df.format(optionId).toLong()
                    //search in values
                    val valueOption = currentOption.values?.find { option ->
                        option.id == resultId
                    }
                    // Ids with no matching value are ignored, so only known choices count as
                    // filled.
                    if (valueOption != null) {
                        valueOption.isSelected = true
                        currentOption.inputValues.add(valueOption)
                    }
                }
            } else if (currentOption?.type == FieldsType.image.name) {
                // An image selection keeps the first element as the image URL.
                currentOption.imagesUrl.add(
                    ImageModel(url = (it.value as ArrayList<*>?)?.get(0).toString())
                )
            } else if (currentOption?.type == FieldsType.date.name ||
                currentOption?.type == FieldsType.datetime.name
                || currentOption?.type == FieldsType.time.name
            ) {
                currentOption.inputField = ((it.value as ArrayList<*>?)?.get(0).toString())
            } else if (currentOption?.type == FieldsType.text.name ||
                currentOption?.type == FieldsType.textarea.name
                || currentOption?.type == FieldsType.number.name
            ) {
                // Here number options are treated like text and stored in inputField, unlike
                // normalizeOptionValues, which turns them into ids.
                currentOption.inputField = ((it.value as ArrayList<*>?)?.get(0).toString())
            }

            // Only options found by id are collected, one entry per stored selection, so the same
            // option can appear more than once.
            currentOption?.let { option -> newOptions.add(option) }
        }

        // Removes repeats: an option already present is written back at its first index, so each
        // option occurs once, in first-seen order.
        newOptions.forEach {
            if (selectedProductOptions.contains(it)) {
                selectedProductOptions[selectedProductOptions.indexOf(it)] = it
            } else {
                selectedProductOptions.add(it)
            }
        }


        // Opens the product by id only; the other Product fields are left at their defaults.
        binding.tvIcon.setOnClickListener { onProductClick?.invoke(Product(id = cartProduct.id)) }

        // The note row is shown only when the note feature is explicitly true.
        if (cartProduct.features?.note == true) {
            if (cartProduct.notes.orEmpty().isNotEmpty()) {
                // The drawable sides are absolute, so for Arabic the icon goes on the right; a
                // check icon replaces the note icon once notes exist.
                if (Locale.getDefault().language == "ar")
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                else
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_for_attachment,
                        0,
                        0,
                        0
                    )
            } else {
                if (Locale.getDefault().language == "ar")
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_note, 0)
                else
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_note, 0, 0, 0)
            }
            // A new CartItemClickListener is built with code 1 on every tap; the upload row uses
            // code 2.
            binding.tvWriteNote.setOnClickListener {
                CartItemClickListener(cartProduct, this, 1).onClick(it)
            }
        } else {
            binding.tvWriteNote.setGone(true)
        }

        // Same placement rules as the note row, with a check icon once any file has been uploaded.
        if (cartProduct.features?.uploadFile == true) {

            if (!cartProduct.uploadedFiles.orEmpty().isEmpty()) {

                if (Locale.getDefault().language == "ar")
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                else
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_for_attachment,
                        0,
                        0,
                        0
                    )
            } else {
                if (Locale.getDefault().language == "ar")
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_add_image,
                        0
                    )
                else
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_add_image,
                        0,
                        0,
                        0
                    )
            }


            binding.tvUploadImage.setOnClickListener {
                CartItemClickListener(cartProduct, this, 2).onClick(it)
            }

        } else {
            binding.tvUploadImage.setGone(true)
        }

        // A null hideQuantity hides the stepper, as does a per-user limit of exactly one.
        if (cartProduct.hideQuantity == false && cartProduct.maxItemsPerUser != 1) {
            binding.quantityAndTotalContainer.setGone(false)
            binding.lineGray.setGone(false)
            // This text is what setTotal multiplies by, so it must be set before the total is
            // computed.
            binding.quantityLayout.tvCount.text = (cartProduct.quantity ?: 1).toString()
            // Sends the stored quantity plus one; the view count changes only when the item is
            // bound again with new data.
            binding.quantityLayout.btnAdd.setOnClickListener {
                onUpdateItem?.invoke(
                    cartProduct.id ?: 0L,
                    cartProduct.notes.orEmpty(),
                    (cartProduct.quantity ?: 1) + 1,
                    normalizeOptionValues(
                        cartProduct.copySelectedOption(cartProduct.selectedOptions ?: ArrayList()),
                        cartProduct.options ?: ArrayList()
                    )
                )
            }
            // Sends the stored quantity minus one; no lower bound is applied here, so 1 becomes 0.
            binding.quantityLayout.btnSub.setOnClickListener {
                onUpdateItem?.invoke(
                    cartProduct.id ?: 0L,
                    cartProduct.notes.orEmpty(),
                    (cartProduct.quantity ?: 1) - 1,
                    normalizeOptionValues(
                        cartProduct.copySelectedOption(cartProduct.selectedOptions ?: ArrayList()),
                        cartProduct.options ?: ArrayList()
                    )
                )
            }
        } else {
            binding.quantityAndTotalContainer.setGone(true)
            binding.lineGray.setGone(true)
        }

        binding.ivProduct.loadImage(cartProduct.image)
        binding.tvProductName.text = cartProduct.name
        // The old price and discount name appear only when a discount exists or a special price is
        // flagged; otherwise the price uses the default color.
        if (cartProduct.discountDetails == null && cartProduct.hasSpecialPrice != true) {
            binding.tvPreviousPrice.setGone(true)
            binding.tvDiscountName.setGone(true)
            binding.tvPrice.setTextColor(getColorCompat(R.color.default_text_color))
        } else {
            // The regular price is shown struck through, with the current price in red.
            binding.tvPreviousPrice.text = cartProduct.regularPrice?.formatWithCheck()
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.tvPreviousPrice.setGone(false)
            cartProduct.discountDetails?.name?.let { name ->
                binding.tvDiscountName.setTitle(name)
                binding.tvDiscountName.setGone(false)
            }
        }
        // A special price shows salePrice; this text is overwritten below when discount details
        // exist.
        binding.tvPrice.text =
            if (cartProduct.hasSpecialPrice == true) cartProduct.salePrice?.formatWithCheck() else cartProduct.price?.formatWithCheck()

        // When discount details exist, the price and total both come from them. A free discount
        // shows the localized "free" text in both views.
        cartProduct.discountDetails?.let { discountDetails ->
            if (discountDetails.isFree == true) {
                binding.tvTotal.text = languageWords.pages.checkout["free"]
                binding.tvPrice.text = languageWords.pages.checkout["free"]
            } else {
                // An item total overrides the computed total; without one, the special price fills
                // both views.
                discountDetails.itemTotalPrice?.let { totalPrice ->
                    binding.tvTotal.text = totalPrice.formatWithCheck()
                    binding.tvPrice.text = discountDetails.specialPrice?.formatWithCheck()
                } ?: run {
                    binding.tvTotal.text = discountDetails.specialPrice?.formatWithCheck()
                    binding.tvPrice.text = discountDetails.specialPrice?.formatWithCheck()
                }
            }

        } ?: run {
            // Without discount details, the total is the unit price times the displayed count.
            setTotal(cartProduct.price)
        }
        // Listeners are replaced on every bind, so each one captures the current item.
        binding.btnDelete.setOnClickListener {
            cartProduct.id?.let { id -> onDeleteItem?.invoke(id) }
        }

        binding.btnEdit.setOnClickListener {
            onCartUpdate?.invoke(cartProduct)
        }

        // Check condition options
        val requiredOptions = cartProduct.copyOption(cartProduct.options ?: ArrayList()).run {
            // With nothing selected, the item is valid only if no option is marked required.
            if (selectedProductOptions.isEmpty())
                firstOrNull { it.required == true } == null
            else {
                // Starts valid, and any failing rule below clears the flag; nothing sets it back.
                var valid = true
                selectedProductOptions.forEach { option ->
                    if (option.hasCondition == ProductOption.HasConditionEnum.Always
                        && option.required == true // check required option or not
                        && option.inputValues.isEmpty() // check empty
                        && option.inputField.isEmpty()
                        && option.imagesUrl.isEmpty()
                    ) valid = false
                    // Scans all product options for ones shown only when this option has a
                    // particular value.
                    forEach { item ->
                        if (item.visibilityConditionOption == option.id) {
                            val selectedValue = option.inputValues.find {
                                it.id == item.visibilityConditionValue
                            }
                            // If the triggering value is selected but the dependent option has no
                            // input, no images and no text, the item is invalid.
                            if (selectedValue?.isSelected == true // check selected option
                                && item.inputValues.isEmpty() // check empty
                                && item.inputField.isEmpty()
                                && item.imagesUrl.isEmpty()
                            ) valid = false
                        }
                    }

                }
                valid
            }
        }

        // A valid item shows the quick-edit label in the default color; otherwise the options
        // label is red with a red arrow. Arabic uses left-pointing arrows.
        val iconRes = if (requiredOptions) {
            binding.tvProductOption.setTextColor(getColorCompat(R.color.default_text_color))
            binding.tvProductOption.text = languageWords.pages.products["quick_edit"]
            if (Locale.getDefault().language == "ar") R.drawable.ic_arrow_left else R.drawable.ic_arrow
        } else {
            binding.tvProductOption.setTextColor(getColorCompat(R.color.red))
            binding.tvProductOption.text = languageWords.pages.cart["item_options"]
            if (Locale.getDefault().language == "ar") R.drawable.ic_arrow_left_red else R.drawable.ic_arrow_red
        }

        // The arrow sits on the left for Arabic and on the right otherwise.
        if (Locale.getDefault().language == "ar")
            binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(
                iconRes, 0, 0, 0
            )
        else
            binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, iconRes, 0
            )

        // Builds one tag per option; choice options join their selected value names.
        val selectedOptionTags = ArrayList<SelectedOption>()
        selectedProductOptions.forEach {
            // Field-type options are tagged only when their inputField is not empty. Image options
            // produce no tag.
            if (it.type != FieldsType.radio.name
                && it.type != FieldsType.checkbox.name
            ) {
                if (it.type == FieldsType.date.name ||
                    it.type == FieldsType.datetime.name
                    || it.type == FieldsType.time.name
                    || it.type == FieldsType.text.name
                    || it.type == FieldsType.number.name
                    || it.type == FieldsType.textarea.name
                ) {
                    if (it.inputField.isNotEmpty())
                        selectedOptionTags.add(
                            SelectedOption(
                                id = it.id,
                                optionName = it.name,
                                valueName = it.inputField
                            )
                        )
                }
            } else {
                // Each selected value is appended to the option's existing tag, so choosing "Red"
                // and then "Blue" gives "Red , Blue".
                it.values?.forEach { value ->
                    if (value.isSelected) {
                        val selectedOptionTag =
                            selectedOptionTags.find { option -> option.id == it.id }
                        if (selectedOptionTag != null) {
                            selectedOptionTag.valueName = selectedOptionTag.valueName + " , " + value.name
                        } else {
                            selectedOptionTags.add(
                                SelectedOption(
                                    id = it.id,
                                    optionName = it.name,
                                    valueName = value.name
                                )
                            )
                        }
                    }
                }
            }
        }

        // The tag list is swapped in place and the adapter is fully refreshed.
        optionsAdapter.options.clear()
        optionsAdapter.options.addAll(selectedOptionTags)
        optionsAdapter.notifyDataSetChanged()

        // count selected options without a value
        val selectedOptions = cartProduct.selectedOptions?.filter {
            // A selection counts as empty when its list is empty or its first element's text is
            // empty; non-list values never count as empty.
            if (it.value is ArrayList<*>) {
                val value = it.value as? ArrayList<*>
                value == null || value.isEmpty() || value[0].toString().isEmpty()
            } else {
                false
            }
        }
        // Three filled selections are counted as shown. For example, 6 selections with 1 empty
        // gives 6 − 1 = 5, which is more than 3, so the label reads "+" followed by 6 − (1 + 3) =
        // 2, giving "+2".
        if ((cartProduct.selectedOptions?.size ?: 0) - (selectedOptions?.size ?: 0) > 3) {
            binding.tvItemsCount.setGone(false)
            binding.tvItemsCount.text =
                "+${(cartProduct.selectedOptions?.size ?: 4) - ((selectedOptions?.size ?: 0) + 3)}"
        } else {
            binding.tvItemsCount.setGone(true)

        }

        // show weight
        cartProduct.weightLabel?.also {
            // The weight row is shown with the localized label only when a weight label exists;
            // otherwise it is hidden.
            binding.tvWeight.setGone(false)
            binding.tvWeight.text = "${languageWords.pages.products["weight"]}: $it"
        } ?: kotlin.run {
            binding.tvWeight.setGone(true)
        }
    }
}
