/*
 * Builds a bottom sheet for sending a product as a gift: it shows the product's first image, name
 * and price, a message field with a counter, a quantity control and a strip of gift images. State
 * lives in SendAsGiftViewModel, and the binding and two observers read it. The gift text is set
 * through setGiftMessage, and the chosen image address through imageUrl. uploadGiftImage is the
 * single path for changing the image. A preset address from the strip, an empty call from the
 * remove button and a file from the picker result all pass through it. Only a file is uploaded
 * first, and the server's "url" is then posted.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SendAsGiftBinding
import decoration.SpacingItemDecoration
import app.settings2.BottomSheetPresetListener
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getPrimaryColor
import extensions.resolveColor
import extensions.setImageUrl
import extensions.setRoundRectRadius
import extensions.setVisible
import app.gallery.Image
import kotlinx.coroutines.launch
import listeners.GiftSwitchListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.sendasgift.QuantityStepListener
import app.ui.sendasgift.SendGiftButtonListener
import sendasgift.SendGiftImageAdapter
import app.ui.sendasgift.SendGiftStateObserver
import extensions.LazyExtensions
import java.io.File
import java.util.Date

@AndroidEntryPoint
class SendAsGiftBottomSheetFragment : Hilt_SendAsGiftBottomSheetFragment<SendAsGiftBinding, SendAsGiftViewModel>(){

    /**
     * The product arrives as a JSON string and is parsed once on first use; with no argument it is
     * null and the product section is left unfilled.
     */
    val product by lazy { arguments?.getString("product")?.let { Gson().fromJson(it, ProductDetails::class.java) } }

    companion object{
        const val DEFAULT_INDEX = 0
        /**
         * With no file, url is posted as is, so a call with neither argument posts null. postValue
         * is used because the upload branch posts from a coroutine.
         */
        fun uploadGiftImage(fragment: SendAsGiftBottomSheetFragment, url: String? = null, file: File? = null){
            if (file == null){
                (fragment.viewModel as SendAsGiftViewModel).imageUrl.postValue(url)
            } else {
                val viewModel = fragment.viewModel as SendAsGiftViewModel

                val imageName = file.name
                val multipartBody = MultipartBody.Builder()
                // The text after the last dot, for example "jpg" for "photo.jpg", which gives a
                // part named "<current millis>.jpg" with media type "image/jpg". A name without a
                // dot yields the whole name.
                val extension = imageName?.split(".")?.last()
                multipartBody.addFormDataPart(
                    "image",
                    "${Date().time}.$extension",
                    file.asRequestBody("image/$extension".toMediaTypeOrNull())
                )
                // If the request fails or the response has no "url", nothing is posted and the
                // current image stays.
                viewModel.viewModelScope.launch {
                    // The uploaded image's address comes back under "url" and becomes the chosen image.
                    viewModel.repository.requestAsync(LazyExtensions.giftApi().uploadGiftImages(multipartBody.build().parts)).await()
                        .getOrNull()?.data?.get("url")?.asString?.let { viewModel.imageUrl.postValue(it) }
                }
            }

        }

    }

    override fun getViewModelClass() = SendAsGiftViewModel::class.java
    override fun createBinding() = SendAsGiftBinding.inflate(
        layoutInflater
    ).apply {
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        lifecycleOwner = this@SendAsGiftBottomSheetFragment
        setViewModel(this@SendAsGiftBottomSheetFragment.viewModel as SendAsGiftViewModel)
        setLanguageWords(this@SendAsGiftBottomSheetFragment.languageWords)
    }

    private val imageAdapter = SendGiftImageAdapter()

    override fun onViewReady() {
        dialog?.setOnShowListener(BottomSheetPresetListener.giftFullHeight)

        binding.headerBinding.etMessage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val messageText = it.toString()
                    // Recomputed from the whole text on each edit, including edits made by setText
                    // in setGiftMessage.
                    binding.headerBinding.charCount.text = "140/${messageText.length}"
                }
            }
        })

        product?.let {
            val radius = binding.giftImage.dpToPxFloat(8f)
            binding.giftImage.setRoundRectRadius(radius, radius, radius, radius)
            // Uses the image at DEFAULT_INDEX; a missing image list or an empty one gives a null
            // url.
            binding.giftImage.setImageUrl(imageUrl = it.images?.getOrNull(DEFAULT_INDEX)?.url)

            binding.messageText.text = it.name

            // With a special price the sale price is shown in red and the regular price shows
            // beside it; without one the regular price view is hidden.
            val price = if (it.hasSpecialPrice == true){
                binding.titleText.setVisible(false)
                binding.nameText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                binding.titleText.text = it.regularPrice?.formatWithCheck()
                it.salePrice
            } else {
                binding.nameText.setTextColor(getPrimaryColor())
                binding.titleText.setVisible(true)
                it.regularPrice
            }
            binding.nameText.text = price?.formatWithCheck()

            // The first gift text, or empty when the product has none, becomes the starting
            // message.
            val defaultText = it.giftTextsList?.getOrNull(DEFAULT_INDEX)?.text ?: ""
            setGiftMessage(defaultText)
        }

        binding.imageBinding.sendLaterCheckBox.setOnCheckedChangeListener(GiftSwitchListener(this, 2))

        binding.sendButton.setOnClickListener(SendGiftButtonListener(this, 0))
        binding.closeIcon.setOnClickListener(SendGiftButtonListener(this, 1))
        val imageRadius = binding.headerBinding.imageView.dpToPxFloat(8f)
        binding.headerBinding.imageView.setRoundRectRadius(imageRadius, imageRadius, imageRadius, imageRadius)

        binding.headerBinding.removeImageView.apply {
            val solidColor = ContextCompat.getColor(context, R.color.red)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setStroke(0, -1)
            shape.cornerRadius = dpToPxFloat(180f)
            // A resolved color of 0 leaves the shape without a fill.
            if (solidColor != 0) {
                shape.setColor(ColorStateList.valueOf(solidColor))
            }
            background = shape
            // Passing neither url nor file posts null to imageUrl, which clears the chosen image.
            setOnClickListener{
                SendAsGiftBottomSheetFragment.uploadGiftImage(this@SendAsGiftBottomSheetFragment)
            }
        }

        (viewModel as SendAsGiftViewModel).messageText.observe(viewLifecycleOwner, SendGiftStateObserver(this, 0))
        (viewModel as SendAsGiftViewModel).imageUrl.observe(viewLifecycleOwner, SendGiftStateObserver(this, 1))

        binding.headerBinding.quantityControl.apply {
            // A 1 dp border in the light border color with 8 dp corners, drawn as the control's
            // background.
            val strokeWidth = root.dpToPx(1f)
            val strokeColor = root.resolveColor(R.color.light_border)
            val cornerRadius = root.dpToPxFloat(8f)
            val border = GradientDrawable()
            border.shape = GradientDrawable.RECTANGLE
            border.setStroke(strokeWidth, strokeColor)
            border.cornerRadius = cornerRadius
            root.background = border
            btnAdd.setOnClickListener(QuantityStepListener(this, 0))
            btnSub.setOnClickListener(QuantityStepListener(this, 1))
        }

        binding.headerBinding.imagesRecyclerView.apply {
            val sizeOffset = dpToPx(4f)
            addItemDecoration(
                SpacingItemDecoration(
                    intArrayOf(0, 0, sizeOffset, sizeOffset)
                )
            )
            // The clicked position indexes the product's gift images; a position outside that list
            // yields a null url and so clears the image.
            imageAdapter.onImageClicked = {
                SendAsGiftBottomSheetFragment.uploadGiftImage(this@SendAsGiftBottomSheetFragment, url = product?.giftImagesList?.getOrNull(it)?.url)
            }
            // An empty list is used when the product or its gift image list is null.
            imageAdapter.updateList(product?.giftImagesList ?: arrayListOf())
            adapter = imageAdapter
        }

        binding.headerBinding.addImageButton.setOnClickListener(
            SendGiftButtonListener(
                this,
                2
            )
        )
        binding.headerBinding.chooseImageButton.setOnClickListener(
            SendGiftButtonListener(
                this,
                3
            )
        )

    }

    /**
     * Keeps the view model's giftText, the preview text and the edit field in step; the setText
     * also fires the watcher, so the counter follows.
     */
    fun setGiftMessage(message: String){
        (viewModel as SendAsGiftViewModel).giftText = message
        binding.headerBinding.giftTextView.text = message
        binding.headerBinding.etMessage.setText(message)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only request code 101 with a successful result is handled, and only the first picked
        // image is used; its path is uploaded as a file.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableArrayListExtra<Image>("ImagePickerImages")?.firstOrNull()?.let {
                SendAsGiftBottomSheetFragment.uploadGiftImage(
                    this@SendAsGiftBottomSheetFragment,
                    file = File(it.path)
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
