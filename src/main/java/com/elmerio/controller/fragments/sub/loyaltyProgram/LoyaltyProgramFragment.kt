/*
 * Shows the loyalty program list and handles its clicks. The data lives in the view model's
 * prizeAdapter; this fragment attaches the point, prize and login handlers to it in
 * observeViewModel. It fetches the program in onViewReady only when the view model has none.
 * Guests are sent to AuthenticationActivity through resultLauncher, and a RESULT_OK result reloads
 * the program. For signed-in users, a prize click opens ExchangePointsDialog, whose confirm runs
 * ExchangePointsAction to post the exchange through the view model.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.databinding.LoyaltyProgramListBinding as FragmentLoyaltyProgramBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.LoyaltyProgram
import decoration.SpacingItemDecoration
import androidx.navigation.fragment.findNavController
import layout.LayoutParamsFactory
import device.isGuestMode
import extensions.dpToPx
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.filahah.R

class LoyaltyProgramFragment : NewBaseFragment<FragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {
    companion object{
        /** The screen's arguments: its title under "the_title". */
        fun createArgs(title: String?) = android.os.Bundle().apply { putString("the_title", title) }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK leaves the current data
     * as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            (viewModel as LoyaltyProgramViewModel).fetchLoyaltyProgram()
        }
    }

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> = LoyaltyProgramViewModel::class.java

    override fun createBinding(): FragmentLoyaltyProgramBinding {
        return FragmentLoyaltyProgramBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@LoyaltyProgramFragment
            // The layout binds to the same view model instance whose adapter gets the click
            // handlers.
            viewModel = this@LoyaltyProgramFragment.viewModel as LoyaltyProgramViewModel
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Guests are sent to login; signed-in users get the action for the point type
        (viewModel as LoyaltyProgramViewModel).prizeAdapter.onPointClick={ point->
            if(!isGuestMode()) {
                // Point types other than these four do nothing.
                when (point.key) {
                    LoyaltyProgram.PointType.CompletePersonalInformation -> findNavController().navigate(R.id.profileFragment)
                    LoyaltyProgram.PointType.Rating -> LayoutParamsFactory.openRating(this)
                    LoyaltyProgram.PointType.AffiliateLink -> {

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            // The store URL is shared as plain text through the system share
                            // sheet.
                            putExtra(Intent.EXTRA_TEXT, point.shareStoreUrl.toString())
                            type = "text/plain"
                        }
                        // A null title gives the chooser its default title.
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                    }

                    // Switches the activity's bottom navigation to the shopping feed tab, which
                    // needs a BottomNavigationView with this id in the host activity.
                    LoyaltyProgram.PointType.BuyFormStore -> { requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.shopping_feed }
                    else -> {}
                }
            }else{
                resultLauncher.launch( Intent(
                    context,
                    AuthenticationActivity::class.java
                ))            }
        }
        (viewModel as LoyaltyProgramViewModel).prizeAdapter.onPrizeClick={ prize->
            context?.let { context ->
                if(!isGuestMode()) {
                    // Reached only when the fragment has a context; without one, the prize click
                    // does nothing.
                    val dialog = ExchangePointsDialog(prize)
                    // ExchangePointsAction is itself a () -> Unit, so it serves directly as the
                    // confirm callback.
                    dialog.onExchangeConfirmed = ExchangePointsAction(context, this@LoyaltyProgramFragment, prize)
                    dialog.show(childFragmentManager, "ExchangePointsDialog")
                }else{
                    resultLauncher.launch( Intent(
                        context,
                        AuthenticationActivity::class.java
                    ))                }
            }
        }
        (viewModel as LoyaltyProgramViewModel).prizeAdapter.onLoginClick={
            resultLauncher.launch( Intent(
                context,
                AuthenticationActivity::class.java
            ))        }
    }

    override fun onViewReady() {
        with((binding as FragmentLoyaltyProgramBinding).recyclerView){
            // 8 dp in pixels is used for the first two spacing values, and the last two are 0.
            val spacing = dpToPx(8f)
            addItemDecoration(SpacingItemDecoration(spacing,spacing,0,0))
        }
        // Load the program only once; it is kept in the view model afterwards
        (viewModel as LoyaltyProgramViewModel).takeIf { it.program==null }?.fetchLoyaltyProgram()
    }
}
