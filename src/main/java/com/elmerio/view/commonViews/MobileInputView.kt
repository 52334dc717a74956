/*
 * Phone number input that pairs a country picker with a number field. The picker is bound to
 * etMobile, so validity and the full number come from the picker. Each edit recolors checkIcon and
 * sets validMobile, and each country change updates countryIso and countryKey and forwards them
 * with mobileNo through argOnClickSubmit. Tapping the code label or the arrow opens the country
 * dialog.
 */
package com.elmerio.view.commonViews

import extensions.getColorCompat
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import countrypicker.CountryPickerView

class MobileInputView  @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),View.OnClickListener {
    internal var validMobile = false
    /**
     * Start as SA and +966, the same country the picker is set to in init, so they agree before
     * any change.
     */
    internal var countryIso = "SA"
    internal var countryKey = "+966"
    internal var argOnClickSubmit: ((iso: String, key: String, mobile: String) -> Unit)? = null
    /**
     * The dialog uses the app font loaded from the assets fonts folder with normal style.
     */
    private val countryPicker: CountryPickerView = CountryPickerView(context).apply {
        setDialogBackgroundColor(Color.WHITE)
        setDialogTypeFace(Typeface.create(Typeface.createFromAsset(context.assets, "fonts/${AppSettingsHolder.instance.appFont}"), Typeface.NORMAL))
    }
    var countryCode: ElmerioTextView? = null
    var etMobile: ElmerioEditText? = null
    var arrowIcon: ElmerioIcons? = null
    var checkIcon: ElmerioIcons? = null



    init {
        inflate(context, R.layout.view_mobile_input, this)
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        countryCode = findViewById(R.id.country_code)
        etMobile = findViewById(R.id.et_mobile)
        arrowIcon = findViewById(R.id.icon_arrow_down)
        checkIcon = findViewById(R.id.check_icon)

        etMobile?.background = null

        countryCode?.setOnClickListener(this)
        arrowIcon?.setOnClickListener(this)
        countryPicker.run {
            setCountryForPhoneCode(966)
            setDefaultCountryUsingNameCode("SA")
            setCountryPreference("SA,US")
            // Only country changes call getData in this class; typing does not reach
            // argOnClickSubmit.
            setOnCountryChangeListener {
                countryCode?.text = "$selectedCountryCodeWithPlus"
                countryIso = this.selectedCountryNameCode
                countryKey = selectedCountryCodeWithPlus
                getData()
            }
            // Binds the picker to etMobile so isValidNumber and fullNumber read its text.
            setEditText_registeredCarrierNumber(etMobile)
        }
        etMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validMobile = if (countryPicker.isValidNumber()) {
                    checkIcon?.setTextColor(this@MobileInputView.getColorCompat(R.color.green))
                    true
                } else {
                    checkIcon?.setTextColor(Color.GRAY)
                    false
                }
            }

        })
    }


    /**
     * Shared by the code label and the arrow; the tapped view is not checked.
     */
    override fun onClick(view: View?) {
        countryPicker.openCountryDialog(null)
    }

    /**
     * Drops the country code digits from the front of the full number, e.g. full number
     * 966501234567 with code 966 gives 501234567.
     */
    val mobileNo: String
        get() = countryPicker.fullNumber.orEmpty().substring(
            countryPicker.selectedCountryCode.orEmpty().length
        )

    /**
     * Adds the plus sign the full number lacks, e.g. +966501234567.
     */
    val fullMobileNo: String
        get() = "+${countryPicker.fullNumber}"

    internal fun getData() {
        argOnClickSubmit?.invoke(countryIso, countryKey, mobileNo)
    }



}
