/*
 * Drives the profile edit screen. onViewReady first sets the result handler and loads the profile
 * with request type 1, then styles the fields and registers this fragment as the click listener on
 * each. onClick dispatches by which view was tapped: email and phone edits go to another
 * destination, while image, birthday and gender are changed in place. The picked image is kept in
 * imageFile, the birthday in tvLabel3's text and the gender in the view model. The save button
 * built in onCreateOptionsMenu reads all three for request type 2.
 */
package com.elmerio.controller.fragments.sub.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.elmerio.bases.NewBaseFragment
import com.elmerio.filahah.R
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioTextView
import app.databinding.BaseProfileEditBinding
import picker.ImagePickerBuilder
import extensions.gradientDrawable
import profile.ProfileResponseHandler
import androidx.navigation.fragment.findNavController
import helpers.formatDate
import helpers.getWord
import helpers.resolveString
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getThemeColor
import extensions.roundedCorners
import java.io.File
import java.util.Calendar
import java.util.Locale

class ProfileFragment : NewBaseFragment<BaseProfileEditBinding, ProfileViewModel>(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    companion object {

    }


    /**
     * The lifecycle owner lets the layout's bound expressions update, and languageWords becomes a
     * layout variable for its localized labels.
     */
    override fun createBinding(): BaseProfileEditBinding {
        return BaseProfileEditBinding.inflate(
            layoutInflater
        ).apply {
            setLifecycleOwner(this@ProfileFragment)
            setLanguageWords(this@ProfileFragment.languageWords)
        }
    }

    /**
     * Set only from a picked image; while it is null, saving sends no new image file.
     */
    @JvmField var imageFile: File? = null
    @JvmField var imageName: String? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when {
            // Handles only request code 101, which must match the code set before the picker
            // starts. It also needs an OK result and non-null data; any other result goes straight
            // to super.
            requestCode == 101 && resultCode == Activity.RESULT_OK && data != null -> {
                data.getParcelableArrayListExtra<app.gallery.Image>("ImagePickerImages")?.let {
                    (binding as BaseProfileEditBinding).apply {
                        // Only the first returned image is used; a missing extra or an empty list
                        // leaves the current picture and imageFile unchanged.
                        it.firstOrNull()?.let { image ->
                            imageFile = File(image.path)
                            imageName = image.name
                            Glide
                                .with(requireContext())
                                .load(image.path)
                                .into(ivUserImage)
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        val binding = binding as BaseProfileEditBinding
        when {
            // Tapping either view opens the update screen with a title made of the "edit" and
            // "email" words and is_update_phone set to false.
            v == binding.layoutRoot || v == binding.etSearch -> {
                findNavController().navigate(R.id.updateUserInfoFragment, Bundle().apply {
                    putString(
                        "the_title",
                        "${getWord(languageWords.common.elements, "edit")} ${
                            getWord(languageWords.common.elements, "email")
                        }"
                    )
                    putBoolean("is_update_phone", false)
                })
            }
            // Like the branch above, but the title uses "mobile" and is_update_phone is true.
            v == binding.layoutBody || v == binding.etEmail -> {
                findNavController().navigate(R.id.updateUserInfoFragment, Bundle().apply {
                    putString(
                        "the_title",
                        "${getWord(languageWords.common.elements, "edit")} ${
                            getWord(languageWords.common.elements, "mobile")
                        }"
                    )
                    putBoolean("is_update_phone", true)
                })
            }
            v == binding.editIcon || v == binding.ivUserImage -> {
                // Configures the picker for one image from the gallery only, with the camera
                // turned off.
                val imagePicker = ImagePickerBuilder(this)
                imagePicker.config.multipleMode = false
                imagePicker.config.cameraEnabled = false
                imagePicker.config.singleSelection = true
                // The call order here is kept as written: prepare() runs between the two groups of
                // settings, and start() runs last, after the request code is set.
                imagePicker.prepare()
                imagePicker.config.returnResult = true
                // Must stay 101, because onActivityResult accepts only that code.
                imagePicker.config.requestCode = 101
                imagePicker.start()
            }
            v == binding.tvLabel3 -> {

                // The dialog opens on today's date, and maxDate set to the same moment stops
                // future dates from being picked.
                val calendar: Calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    binding.tvLabel3.context,
                    R.style.DialogTheme,
                    this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.show()

            }
            v == binding.tvLabel5 -> {
                // The current gender preselects the dialog's choice. The callback stores the new
                // gender in the view model, which save uses as its default. It then relabels
                // tvLabel5: male shows "male", and any other value shows "female".
                SelectGenderDialog((viewModel as ProfileViewModel).gender) { selectedGender ->

                    (viewModel as ProfileViewModel).gender = selectedGender

                    (binding as BaseProfileEditBinding).tvLabel5.text = when (selectedGender) {
                        User.GenderType.male -> getWord(languageWords.pages.profile, "male")
                        else -> getWord(languageWords.pages.profile, "female")
                    }

                }.show(
                    childFragmentManager, "SelectGenderBottomSheetFragment"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not run and the save button would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // The view is inflated with no parent so it can be attached later as the menu item's
        // action view.
        val btnSave =
            requireActivity().layoutInflater.inflate(
                R.layout.text_menu_view,
                null
            )
        val menuTitle = btnSave.findViewById<ElmerioTextView>(R.id.menu_title)
        menuTitle.text = getWord(languageWords.common.elements, "save")
        menuTitle.isClickable = true
        menuTitle.setTextColor(AppSettingsHolder.instance.iconColor)
        menuTitle.includeFontPadding = false
        menuTitle.setOnClickListener {
            val binding = binding as BaseProfileEditBinding
            // Sends request type 2. firstName comes from etName, lastName from etPhone, mobile
            // from etSearch and birthDay from tvLabel3's displayed text, plus imageFile. Gender is
            // not passed, so it defaults to the view model's current gender. Results arrive at the
            // resultCallback set in onViewReady.
            ProfileViewModel.updateProfile(
                viewModel as ProfileViewModel, 2,
                viewLifecycleOwner,
                firstName = "${binding.etName.text}",
                lastName = "${binding.etPhone.text}",
                mobile = "${binding.etSearch.text}",
                birthDay = "${binding.tvLabel3.text}",
                file = imageFile
            )
        }
        // The custom view replaces the item's standard look, so taps reach menuTitle's listener
        // rather than the menu's item selection.
        menu.findItem(R.id.menu_save).actionView = btnSave

    }

    override fun onViewReady() {

        (viewModel as ProfileViewModel).resultCallback = ProfileResponseHandler(this)
        // Type 1 goes out with the defaults: empty name, mobile and birthday strings, a null file
        // and the view model's gender.
        ProfileViewModel.updateProfile(viewModel as ProfileViewModel, 1, viewLifecycleOwner)

        (binding as BaseProfileEditBinding).apply {

            // Corner radius of 6dp for the field backgrounds; the same variable is later reused
            // for the edit icon's 12.5dp radius.
            var dimension = ivUserImage.dpToPxFloat(6.0f)

            ivUserImage.setOnClickListener(this@ProfileFragment)

            val background = gradientDrawable(
                fillColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.lighter_border
                )
            )
            background.setCornerRadii(roundedCorners(dimension, dimension, dimension, dimension))

            etSearch.setOnClickListener(this@ProfileFragment)

            etName.background = background
            etPhone.background = background
            layoutRoot.background = background
            layoutRoot.setOnClickListener(this@ProfileFragment)

            tvLabel3.background = background
            tvLabel3.setOnClickListener(this@ProfileFragment)

            tvLabel5.background = background
            tvLabel5.setOnClickListener(this@ProfileFragment)

            layoutBody.background = background
            layoutBody.setOnClickListener(this@ProfileFragment)

            // The glyph chosen for the "ar" language differs from the one used for all other
            // languages; iconEdit below follows the same rule.
            btnSearch.text =
                if (Locale.getDefault().language == "ar") resolveString(60005) else resolveString(60008)

            etEmail.setOnClickListener(this@ProfileFragment)

            iconEdit.text =
                if (Locale.getDefault().language == "ar") resolveString(60005) else resolveString(60008)

            val themeColor = getThemeColor()
            dimension = editIcon.dpToPxFloat(12.5f)
            val borderColor = ContextCompat.getColor(editIcon.context, R.color.lighter_border)
            val editIconBackground =
                android.support.v4.media.DrawableStrings.createShapeDrawable(0, editIcon.dpToPx(1.0f), borderColor, dimension)
            // The theme fill is applied only when getThemeColor returns non-zero; otherwise the
            // drawable keeps the fill that createShapeDrawable gave it.
            if (themeColor != 0) {
                editIconBackground.setColor(ColorStateList.valueOf(themeColor))
            }
            editIcon.background = editIconBackground
            editIcon.text = resolveString(60304)


            editIcon.setOnClickListener(this@ProfileFragment)

        }

    }


    /**
     * The month comes from DatePicker, which counts from zero (January is 0), and is passed to
     * formatDate unchanged. The resulting text is later sent as birthDay when saving.
     */
    override fun onDateSet(date_picker: DatePicker?, year: Int, month: Int, day: Int) {
        (binding as BaseProfileEditBinding).apply {
            tvLabel3.text = formatDate(year, month, day)
        }
    }

}
