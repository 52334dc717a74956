/*
 * Profile screen that loads the user through ProfileRequests (kind 1), binds names, avatar, email
 * and phone into the form and caches the user in Stores, and saves edits (kind 2) from a custom
 * toolbar icon. Tapping the avatar opens an image picker whose result, matched by request code
 * 101, becomes the avatar file sent with the next save. Tapping the email or phone opens
 * EditUserInformationSheetBottomFragment, whose onSaved callback reloads the profile.
 */
package com.elmerio.controller.fragments.restaurant.profile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import com.elmerio.model.User
import com.elmerio.model.ResponseModel
import app.network2.Resource
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import app.databinding.FormBaseBinding2
import app.gallery.Image
import picker.ImagePickerBuilder
import app.repo.ProfileRequests
import app.preferences.Stores
import a0.ViewUtils
import java.io.File

class RestaurantProfileFragment : NewBaseFragment<FormBaseBinding2, BaseViewModel>(), View.OnClickListener {

    /**
     * Set only by a picked image in onActivityResult; until then saves pass null as the avatar
     * file.
     */
    var avatarFile: File? = null
    var avatarName: String? = null

    companion object {
        /**
         * Kind 1 passes empty names and no avatar; it runs at startup and after the edit sheet
         * reports a save.
         */
        fun reloadProfile(fragment: RestaurantProfileFragment) {
            fragment.requestProfile(
                i = 1
            )
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): FormBaseBinding2 {
        return FormBaseBinding2.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.languageWords = languageWords
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        
        // Without a context the menu still inflates, but the save item keeps its default view and
        // has no click handler.
        context?.let { ctx ->
            val item = menu.findItem(R.id.menu_save)
            val elmerioIcons = ElmerioIcons(ctx, null).apply {
                text = "\uea9d"
                gravity = Gravity.CENTER
                val paddingHorizontal = ViewUtils.dpToPx(this, 16f)
                textSize = 20f
                setTextColor(AppSettingsHolder.instance.iconColor)
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Reads the field text and avatarFile at click time and sends kind 2 with an empty
                // about value.
                setOnClickListener {
                    requestProfile(2, binding.firstInput.text.toString(), binding.secondInput.text.toString(), "", avatarFile)
                }
            }
            item.actionView = elmerioIcons
        }

    }

    override fun onViewReady() {
        reloadProfile(this)

        with(binding){
            imageView.setOnClickListener(this@RestaurantProfileFragment)
            val radius = ViewUtils.dpToPxFloat(imageView, 8f)
            ViewUtils.setCornerRadii(imageView, radius, radius, radius, radius)

            iconView.setOnClickListener(this@RestaurantProfileFragment)
            val strokeWidth = ViewUtils.dpToPx(iconView, 1f)
            val strokeColor = ViewUtils.getColorRes(iconView, R.color.lighter_border)
            val fillColor = ViewUtils.getFillColor()
            // rounded outline with the lighter border colour
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(strokeWidth, strokeColor)
                cornerRadius = ViewUtils.dpToPxFloat(iconView, 180f)
            }
            // A zero fill colour leaves the drawable without a fill, so only the outline shows.
            if (fillColor != 0) {
                drawable.color = ColorStateList.valueOf(fillColor)
            }
            iconView.background = drawable
            titleView.setOnClickListener(this@RestaurantProfileFragment)
            labelView.setOnClickListener(this@RestaurantProfileFragment)

            // Fills the form at once from the user cached by Stores, while the reload started
            // above is still pending.
            bindUser(Stores().loadUser(requireContext()))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful result for request code 101, the picker launched from onClick;
        // anything else goes straight to super.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val images = data.getParcelableArrayListExtra<Image>("ImagePickerImages") ?: arrayListOf()
            // Only the first picked image is used; an empty or missing list leaves the avatar
            // unchanged.
            images.firstOrNull()?.let { image ->
                avatarFile = File(image.path)
                avatarName = image.name
                // Previews the local file at once; it is sent only with the next save.
                Glide.with(requireContext()).load(image.path).into(binding.imageView)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun requestProfile(i : Int ,  firstName : String = "" , lastName : String  = "" , about : String = "" , avatarFile : File? = null){

        val callBack = ProfileRequests().makeRequest(
            i,
            firstName,
            lastName,
            about,
            avatarFile)

        // Each call attaches a new observer; only non-null response data is bound, and the
        // completion message flag is true only for kind 1.
        callBack.observe(viewLifecycleOwner) { mainResponse ->
            // Both profile requests answer a ResponseModel<User>.
            @Suppress("UNCHECKED_CAST")
            (mainResponse as Resource<ResponseModel<User>>).handleFullState(callback , onComplete = { profileItem ->
                profileItem.data?.let {
                     bindUser(it)
                }
            } , onCompleteWithMessage = i == 1)
        }
    }

    override fun onClick(v: View?) {
        // labelView shows the phone number and titleView the email, so each opens the sheet in the
        // matching mode.
        when(v?.id){
            binding.labelView.id ->{
                openEditSheet(true)
            }
            binding.titleView.id ->{
                openEditSheet(false)
            }
            binding.iconView.id , binding.imageView.id ->{
                val picker = ImagePickerBuilder(this)
                picker.config.multipleMode = false
                picker.config.cameraEnabled = false
                picker.config.singleSelection = true
                picker.prepare()
                picker.config.returnResult = true
                // This code must stay equal to the one checked in onActivityResult, or the picked
                // image is ignored.
                picker.config.requestCode = 101
                picker.start()
            }
        }
    }

    fun bindUser(user: User?) {
        // A null user changes nothing; otherwise only non-null fields overwrite the form, so
        // missing fields keep their previous text, and the user is saved back to Stores, the
        // cached one bound at startup included.
        user?.let {
             with(binding){
                            it.avatar?.let { avatar -> ViewUtils.loadImage(imageView, avatar) }
                            it.firstName?.let { firstName -> firstInput.setText(firstName) }
                            it.lastName?.let { lastName -> secondInput.setText(lastName) }
                            it.email?.let { email -> titleView.text = email }
                            // The phone number is shown via toString, and the country code goes to
                            // fieldOneView.
                            it.phone?.number?.let { number -> labelView.text = number.toString() }
                            it.phone?.code?.let { code -> fieldOneView.text = code }
                            Stores().saveUser(requireContext(), user)
                        }
        }
    }
    fun openEditSheet(isPhone: Boolean) {
        val sheet = EditUserInformationSheetBottomFragment().apply {
                // Reloading here makes the form show the new email or phone after a successful
                // save in the sheet.
                onSaved = { reloadProfile(this@RestaurantProfileFragment) }
            }
            sheet.arguments = Bundle().apply {
                putBoolean("is_phone", isPhone)
            }
            // With no fragment manager the sheet is never shown.
            fragmentManager?.let {
                sheet.show(it, "EditUserInformationSheetBottomFragment")
            }

    }
}
