/*
 * Runs the intro carousel. onViewReady fills the view model's adapter with the intro images held
 * by appData, pages them horizontally with snapping, and swaps which text is shown depending on
 * whether the last page is fully on screen. Tapping either text calls openMainActivity, which
 * records that the intro was seen, picks the main screen by theme type and closes this screen.
 * appData is lateinit and is not assigned here, so it must be set before onViewReady or
 * openMainActivity runs, or the access throws.
 */
package com.elmerio.controller.activities.introImages

import android.content.Intent
import androidx.core.view.isInvisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.appArchitecture.AppData
import androidx.viewbinding.ViewBinding
import app.intro.IntroImagesBaseActivity
import app.databinding.IntroImagesBinding
import app.preferences.NoOpSingleton as SharedPreferencesHelper

class IntroImagesActivity: IntroImagesBaseActivity<IntroImagesBinding, IntroImagesViewModel>() {

    lateinit var appData: AppData

    override fun getViewModelClass(): Class<IntroImagesViewModel> {
        return IntroImagesViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        return IntroImagesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@IntroImagesActivity
            viewModel = this@IntroImagesActivity.viewModel
            words = languageWords
        }
    }

    override fun onViewReady() {
        val binding = this.binding

        // set binding recylerview
        binding.recyclerView.layoutManager = PreCachingLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // fill the adapter with the intro images
        val cachingData = appData.introImages ?: arrayListOf()
        val adapter = viewModel.adapter
        // Clearing first stops items from piling up if onViewReady runs again, since the adapter
        // lives in the view model, not in the view.
        adapter.items.clear()
        adapter.items.addAll(cachingData)
        adapter.notifyDataSetChanged()
        binding.pagerIndicator.updateIndicators(binding.recyclerView, viewModel.adapter.items.size, false)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Returns -1 when no page is fully visible, for example in the middle of a swipe.
                val visibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                // With 3 images, index 2 gives 2 + 1 == 3, so the title shows and the subtitle
                // hides; an empty list also counts as at the end, because -1 + 1 == 0.
                var isAtEnd = (visibleIndex + 1) == viewModel.adapter.items.size
                binding.subtitleText.isInvisible = isAtEnd
                binding.titleText.isInvisible = !isAtEnd
            }
        })

        binding.titleText.setOnClickListener {
            openMainActivity()
        }
        binding.subtitleText.setOnClickListener {
            openMainActivity()
        }
    }

    //To open main activity
    fun openMainActivity() {
        // makes sure the preferences helper is initialized
        SharedPreferencesHelper.instance
        // apply() writes in the background, so the seen flag is stored without blocking the switch
        // to the next screen.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_open_intro_images", true).apply()
        val activity =
            if (appData.themeType == AppData.ThemeType.menu) MainRestaurantActivity::class.java
            else MainActivity::class.java

        val i = Intent(this, activity)
        startActivity(i)
        // Finishing keeps the intro out of the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    companion object {
        const val defaultValue = 0
    }
}
