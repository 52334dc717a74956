package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elmerio.filahah.R

/** Opens the page-info screen with [args] from PageInfoFragment's argsFactory (the cart's "pageInfo" broadcast). */
fun Fragment.navigate(args: Bundle) =
    findNavController().navigate(R.id.action_global_pageInfoFragment, args)
