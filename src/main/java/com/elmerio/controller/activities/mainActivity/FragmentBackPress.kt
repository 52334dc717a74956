/*
 * Extension that runs a callback and then triggers the activity's back dispatch.
 */
package com.elmerio.controller.activities.mainActivity

import androidx.fragment.app.Fragment

/** Runs [onBack], then leaves this fragment the way the back button does. */
fun Fragment.onFragmentBackPressed(onBack: () -> Unit) {
    onBack()
    // requireActivity throws if the fragment is detached, and by then onBack has already run.
    requireActivity().onBackPressedDispatcher.onBackPressed()
}
