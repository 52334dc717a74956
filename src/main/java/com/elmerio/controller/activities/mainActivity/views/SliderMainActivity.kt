/*
 * Hosts the main slider content: a category list, a header, an about list of account entries and a
 * logout view. The owner sets the callbacks, languageWords and appSetting, then calls
 * setCategories and setData. Both calls copy the current callbacks into the child adapter or
 * header at that moment, so a callback assigned later is only picked up on the next call.
 * createAboutItems builds the about entries from the saved user and appSetting, and setData
 * rebuilds them each time it takes the branch that shows the about list.
 */
package com.elmerio.controller.activities.mainActivity.views

import extensions.setVisible
import android.content.Context
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.User
import app.databinding.MainContentBinding
import store.category.SubCategoriesAdapter
import device.getSavedUser
import device.isUserLoggedIn
import xe.BaseSliderView
import app.about.SettingAboutAdapter

class SliderMainActivity(context: Context, attributeSet: AttributeSet?): BaseSliderView(context, attributeSet) {


    internal var argOnUserItemClick  : ((SettingAbout) -> Unit)? = null
    internal var argOnCategoryClick :((StoreCategory) -> Unit)? = null
    internal var argOnLoginOrProfileClick: (() -> Unit)? = null
    lateinit var languageWords :LanguageWords
    lateinit var appSetting: AppSetting

    /**
     * Stable ids are switched on before init attaches the adapter to recyclerFirst.
     */
    val adapter = SubCategoriesAdapter(false).apply { setHasStableIds(true) }

    lateinit var binding :
            MainContentBinding

    var settingsAdapter: SettingAboutAdapter

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater
        binding  = DataBindingUtil.inflate(inflater, R.layout.slider_main_activity, this , false)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        addView(binding.root)
        settingsAdapter = SettingAboutAdapter()
        settingsAdapter.setItems(createAboutItems(context))

        binding.recyclerFirst.adapter = adapter

    }

    internal fun setCategories(categoryList :ArrayList<StoreCategory>){
        // Set before the items, so the adapter holds whichever callback is current at this call.
        adapter.onCategoryClick = argOnCategoryClick
        adapter.setCategories(categoryList)

    }

    internal fun setData(user :User?){
        binding.sliderHeader.argOnLoginOrProfileClick = argOnLoginOrProfileClick
        settingsAdapter.onItemClick = argOnUserItemClick
        binding.sliderHeader.setData(user)

        // The user container is hidden only for a guest while the loyalty program is null or false;
        // otherwise it shows the about list rebuilt for the latest saved user.
        if (null==user && appSetting.loyaltyProgram?.not() != false) {
            // Trace: when loyaltyProgram is true, not() gives false, and false != false fails, so
            // even a guest goes to the else branch; a null or false value makes the test pass for
            // a guest.
            binding.userContainer.setVisible(true)
        }else{
            binding.userContainer.setVisible(false)
            binding.recyclerSecond.also {
                it.adapter = settingsAdapter

                // The RecyclerView keeps up to 30 off-screen rows cached instead of rebinding
                // them.
                it.setItemViewCacheSize(30)

                // Rebuilt here so the list reflects the user saved at this moment, not the one
                // read when init ran.
                settingsAdapter.setItems(createAboutItems(this.context))
            }
        }

        // Decided by isUserLoggedIn(), not by the user argument: setVisible(false) when it reports
        // a login, true otherwise.
        if (isUserLoggedIn())
            binding.viewLogout.setVisible(false)
        else
            binding.viewLogout.setVisible(true)



    }


    /**
     * this will create a new about list
     * based on the updated user information
     */
    fun createAboutItems(context: Context): ArrayList<SettingAbout> {
        // Entries are appended in a fixed order with ids -1 to -4. Orders and wish list are added
        // for a saved user, rating when any of the three rating flags is on, and loyalty whenever
        // loyaltyProgram is true, even with no saved user. Example: a guest with loyalty on gets
        // one item, and a saved user with all rating flags off and loyalty null gets two.
        val aboutList =ArrayList<SettingAbout>()
        val rating = appSetting.rating
        val savedUser=context.getSavedUser()
        savedUser?.let{
            aboutList.add(SettingAbout(-1,"orders",languageWords.common.titles["orders"],59754))
            aboutList.add(SettingAbout(-2,"wish_list",languageWords.common.titles["wishlist"],60577))


            if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                aboutList.add(SettingAbout(-3,"rating",languageWords.common.titles["rating"],61352))
            }
        }
        if (appSetting.loyaltyProgram==true){
            aboutList.add(SettingAbout(-4,"loyalty",languageWords.common.titles["loyalty_program"],59744))
        }


        return aboutList
    }



}
