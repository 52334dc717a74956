/*
 * Adapts a Kotlin lambda to FragmentResultListener, so a result set with setFragmentResult reaches
 * the lambda with its key and bundle unchanged.
 */
package results

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** A fragment-result listener that hands the request key and result bundle to [onResult]; [type] tags the screen's listener. */
class RefreshListener(private val onResult: (String, Bundle) -> Unit, val type: Int = 0) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = onResult(requestKey, result)
}
