/*
 * Builds the settings screen as one list whose row layout is fixed by position: a login or
 * signed-in header, the about sections, a rate-us row, optional currency and language pickers, a
 * logout row and a version row. getItemViewType and onBindViewHolder apply the same position rules
 * and the same conditions, so each bind casts the holder's view to the type created for it.
 * Callers set the public callbacks and data fields, then call setData, which rebuilds the section
 * list and refreshes every row.
 */
package ui.settings

import app.about.RateUsView
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.elmerio.filahah.R
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import app.injection.CurrencyPicker
import device.DeviceUtils
import app.loginview.LogoutView
import app.loginview.UserItemClickHandler
import app.loginview.UserLoginView
import app.loginview.VersionView

// The signed-in row's list adapter and list view under the names the settings list reads.
private val UserLoginView.aboutAdapter get() = helper
private val app.databinding.BaseRecyclerBinding.rvList get() = recyclerView

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Decides both the header row and whether the logout row is shown or left as a blank spacer;
     * it is read each time rows are typed and bound.
     */
    var isLoggedIn: Boolean = false
    /**
     * Slot 0 holds a blank placeholder so list index equals row position: the header covers
     * position 0 and sections fill 1 to size - 1.
     */
    val aboutItems = arrayListOf<SettingAbout>()
    var onSupportedClick: ((SchemaModel.Supported) -> Unit)? = null
    var onLogoutClick: (() -> Unit)? = null
    var onLoginClick: (() -> Unit)? = null
    /**
     * An empty list turns its row into a spacer; the same holds for supportedModels.
     */
    var currencies: ArrayList<Currency> = arrayListOf()
    var onCurrencySelect: ((Currency) -> Unit)? = null
    var supportedModels: ArrayList<SchemaModel.Supported> = arrayListOf()
    var onAboutItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null
    var onStringClick: ((String) -> Unit)? = null

    /** Whether push notifications are on (a token exists and the device allows them); the settings tab keeps it current. */
    var notificationsEnabled: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<SettingAbout>) {
        aboutItems.clear()
        aboutItems.add(SettingAbout())
        aboutItems.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The spacer stands in for any of the three optional rows when it has nothing to show.
         */
        private const val SPACER_VIEW_TYPE = 0
        private const val LOGIN_VIEW_TYPE = 1
        private const val USER_LOGIN_VIEW_TYPE = 2
        private const val ABOUT_VIEW_TYPE = 3
        private const val CURRENCY_VIEW_TYPE = 4
        private const val LOGOUT_VIEW_TYPE = 5
        private const val VERSION_VIEW_TYPE = 6
        private const val RATE_US_VIEW_TYPE = 7
        private const val LANGUE_VIEW_TYPE = 8
    }

    /**
     * Example with aboutItems size 4: 0 header, 1-3 sections, 4 rate us, 5 currency, 6 language, 7
     * logout, 8 version. Branches are checked in order, so position 0 is always the header.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> {
            if (isLoggedIn) USER_LOGIN_VIEW_TYPE else LOGIN_VIEW_TYPE
        }
        aboutItems.size -> {
            RATE_US_VIEW_TYPE
        }
        aboutItems.size + 1 -> {
            if (currencies.isNotEmpty()) CURRENCY_VIEW_TYPE else SPACER_VIEW_TYPE
        }
        aboutItems.size + 2 -> {
            if (supportedModels.isNotEmpty()) LANGUE_VIEW_TYPE else SPACER_VIEW_TYPE
        }
        aboutItems.size + 3 -> {
            if (isLoggedIn) LOGOUT_VIEW_TYPE else SPACER_VIEW_TYPE
        }
        aboutItems.size + 4 -> {
            VERSION_VIEW_TYPE
        }
        else -> ABOUT_VIEW_TYPE
    }

    /**
     * Any type not listed, in practice ABOUT_VIEW_TYPE, becomes a section view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            LOGIN_VIEW_TYPE -> LoginHolder(LoginView(context, null))
            USER_LOGIN_VIEW_TYPE -> UserHolder(UserLoginView(context))
            LOGOUT_VIEW_TYPE -> LogoutHolder(LogoutView(context))
            VERSION_VIEW_TYPE -> SocialHolder(VersionView(context))
            RATE_US_VIEW_TYPE -> FooterHolder(RateUsView(context))
            CURRENCY_VIEW_TYPE -> CurrencyHolder(CurrencyPicker(context))
            LANGUE_VIEW_TYPE -> LanguageHolder(ItemLanguageView(context, null))
            // A bare view with no content fills the slot of a hidden optional row.
            SPACER_VIEW_TYPE -> SpacerHolder(View(context))
            else -> AboutHolder(SettingAboutView(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (position) {
            0 -> {
                if (isLoggedIn) {

                    val itemView = holder.itemView as UserLoginView
                    itemView.onUserItemClick = onStringClick

                    val aboutAdapter = itemView.aboutAdapter
                    val context = itemView.context
                    // The account entries are rebuilt on every bind, so this list starts empty
                    // each time and stays empty when the app bar has a right icon.
                    val userAboutData = arrayListOf<SettingAbout>()

                    // Account entries are listed only when the app bar has no right icon
                    if (itemView.appData.appBar?.rightIconCode == null) {
                        val rating = itemView.settings.rating
                        // Profile, orders and wish list need a logged user on the device; the
                        // rating entry also needs at least one rating kind enabled.
                        if (DeviceUtils.getLoggedUser(context) != null) {
                            userAboutData.add(SettingAbout(-1, "profile", itemView.languageWords.common.titles["profile"], 61560))
                            userAboutData.add(SettingAbout(-1, "orders", itemView.languageWords.common.titles["orders"], 59754))
                            userAboutData.add(SettingAbout(-2, "wish_list", itemView.languageWords.common.titles["wishlist"], 60577))
                            if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                                userAboutData.add(SettingAbout(-3, "rating", itemView.languageWords.common.titles["rating"], 61352))
                            }
                        }
                        // The loyalty entry depends only on the settings flag, not on a logged
                        // user.
                        if (itemView.settings.loyaltyProgram == true) {
                            userAboutData.add(SettingAbout(-4, "loyalty", itemView.languageWords.common.titles["loyalty_program"], 59744))
                        }
                    }

                    aboutAdapter.setItems(userAboutData)

                    // Add the divider only once
                    val rvList = itemView.binding.rvList
                    // Views are reused and rebound, so adding a decoration on every bind would
                    // stack dividers.
                    if (rvList.itemDecorationCount == 0) {
                        val decoration = DividerItemDecoration(rvList.context, DividerItemDecoration.VERTICAL)
                        decoration.setDrawable(ContextCompat.getDrawable(rvList.context, R.drawable.line_divider_settings)!!)
                        rvList.addItemDecoration(decoration)
                    }

                    // A fresh handler bound to this view replaces any handler from an earlier
                    // bind.
                    itemView.aboutAdapter.onItemClick = UserItemClickHandler(itemView)

                    rvList.adapter = itemView.aboutAdapter

                } else {
                    (holder.itemView as LoginView).setOnClickListener(SettingsClickListener(this, 0))
                }
            }

            // Matched before the else branch so these fixed rows are never read from aboutItems,
            // whose indices end at size - 1.
            aboutItems.size -> {
                // the rate-us row needs no binding
            }

            aboutItems.size + 1 -> {
                // This is the same condition as in getItemViewType; when it is false the holder is
                // a spacer and the cast would fail.
                if (currencies.isNotEmpty()) {
                    val itemView = holder.itemView as CurrencyPicker
                    itemView.argOnSelectCurrency = onCurrencySelect
                    itemView.setData(currencies)
                }
            }

            aboutItems.size + 2 -> {
                if (supportedModels.isNotEmpty()) {
                    val itemView = holder.itemView as ItemLanguageView
                    itemView.argOnSelectLanguage = onSupportedClick
                    itemView.setData(supportedModels)
                }
            }

            aboutItems.size + 3 -> {
                if (isLoggedIn) {
                    (holder.itemView as LogoutView).setOnClickListener(SettingsClickListener(this, 1))
                }
            }

            aboutItems.size + 4 -> {
                // the version row needs no binding
            }

            else -> {
                // Positions here run from 1 to size - 1, matching aboutItems indices directly.
                val data = aboutItems[position]

                val itemView = holder.itemView as SettingAboutView
                itemView.argOnItemClick = onAboutItemClick
                itemView.setData(data)
            }
        }
    }

    /**
     * The placeholder slot counts for the header, and five rows follow the sections.
     */
    override fun getItemCount(): Int = aboutItems.size + 5

    class LoginHolder(view: LoginView) : RecyclerView.ViewHolder(view)

    class UserHolder(view: UserLoginView) : RecyclerView.ViewHolder(view)

    class LogoutHolder(view: LogoutView) : RecyclerView.ViewHolder(view)

    class AboutHolder(view: SettingAboutView) : RecyclerView.ViewHolder(view)

    class SpacerHolder(view: View) : RecyclerView.ViewHolder(view)

    class CurrencyHolder(view: CurrencyPicker) : RecyclerView.ViewHolder(view)

    class SocialHolder(view: VersionView) : RecyclerView.ViewHolder(view)

    class FooterHolder(view: RateUsView) : RecyclerView.ViewHolder(view)

    class LanguageHolder(view: ItemLanguageView) : RecyclerView.ViewHolder(view)
}
