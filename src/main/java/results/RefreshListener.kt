package results

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * A fragment-result listener that hands the request key and result bundle to [onResult]; [type] is the
 * caller's tag for which result it listens to (1: a new or edited address) and changes nothing.
 */
class RefreshListener(private val onResult: (String, Bundle) -> Unit, val type: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = onResult(requestKey, result)
}
