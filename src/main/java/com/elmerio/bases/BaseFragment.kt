/*
 * Hilt-injected fragment base that talks to its host activity through FragmentCallback. onAttach
 * takes the host as the callback, or leaves it null. onStart sends SetTitle with the "the_title"
 * argument when it is non-empty and reports the start to ActivityHelper. onStop asks the host to
 * hide its loader. Views follow the locale's layout and text direction.
 */
package com.elmerio.bases

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dispatch.FragmentFunctionListener as FragmentCallback
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import helpers.ActivityHelper
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("Registered")
open class BaseFragment : Hilt_BaseFragment() {
    /**
     * Lazy, so the argument is read once, at the first onStart; later changes to arguments are not
     * seen.
     */
    private val title: Lazy<String?> =
        lazy { arguments?.getString("the_title", null) }
    var callback: FragmentCallback? = null

    @Inject
    lateinit var languageWords: LanguageWords

    /** The host callback and the words under the names the screens' handlers read them by. */
    val functionListener: FragmentCallback? get() = callback
    @JvmName("languageWordsOf") fun getLanguageWords() = languageWords

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
        }
    }

    override fun onStart() {
        title.value?.let {
            if (it.isNotEmpty()) {
                // A missing or empty title sends nothing, leaving the host's current title as it
                // is.
                callback?.handleFunction(FragmentFunctionType.SetTitle, title.value)
            }
        }
        activity?.let {
            ActivityHelper.onFragmentStarted(it)
        }

        // The title and helper call happen before the superclass start.
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
        // The host hides any loader whenever this fragment stops, so a loader it showed is not
        // left on screen.
        callback?.handleFunction(FragmentFunctionType.HideLoader)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LOCALE direction mirrors the view for right-to-left languages.
        view.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        view.textDirection = View.TEXT_DIRECTION_LOCALE
    }

}
