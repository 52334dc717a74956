/*
 * Hilt-injected dialog fragment base. It exposes LanguageWords, widens the dialog window to full
 * width with content height once the view exists, and fixes the theme to NoMarginsDialog.
 */
package com.elmerio.bases

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("Registered")
open class BaseDialogFragment : Hilt_BaseDialogFragment() {

    @Inject
    lateinit var languageWords: LanguageWords

    /** The words under the name the dialogs read them by. */
    @JvmName("languageWordsOf") fun getLanguageWords() = languageWords

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @StyleRes
    final override fun getTheme(): Int {
        return R.style.NoMarginsDialog
    }
}
