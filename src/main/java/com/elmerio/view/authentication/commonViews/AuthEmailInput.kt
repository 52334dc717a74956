/*
 * Email field that checks its own text as it changes. A text watcher tests each edit against the
 * Android email pattern, stores the result in validEmail and tints checkIcon to match, while email
 * reads the current text on demand. The hint comes from languageWords.
 */
package com.elmerio.view.authentication.commonViews

import helpers.getWord
import authinput.AuthInputBase
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons

class AuthEmailInput(context: Context, attrs: AttributeSet?) : AuthInputBase(context, attrs) {
    lateinit var languageWords: LanguageWords
    /**
     * Returns the raw text without checking it; callers pair it with validEmail.
     */
    internal val email: String
        get() = etInput.text.toString()
    /**
     * Stays false until the first edit; a null Editable leaves it unchanged.
     */
    internal var validEmail = false

    var etInput: ElmerioEditText
    var checkIcon: ElmerioIcons

    init {
        inflate(context, R.layout.view_email_input, this)
        layoutParams =
            ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        etInput = findViewById(R.id.email_edit_text)
        checkIcon = findViewById(R.id.check_icon)


        etInput.hint = getWord(languageWords.common.elements, "email_placeholder")

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { text ->
                    validEmail = if (text.isNotEmpty() && !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        checkIcon.setTextColor(-0xbe4aab)
                        true
                    } else {
                        checkIcon.setTextColor(Color.GRAY)
                        false
                    }
                }
            }

        })

    }
}
