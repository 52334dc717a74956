/*
 * Shows the user's notifications from a view model that owns the adapter, paging state and result
 * live data. On resume, a signed-in user with an empty list gets the cached list at once and then
 * a fetch; otherwise updateEmptyState decides what is visible. observeViewModel feeds both live
 * data streams into NotificationsObserver. onViewReady wires item clicks, pull-to-refresh and a
 * scroll listener that receives the list's layout manager.
 */
package com.elmerio.controller.fragments.main.notifications

import com.elmerio.utils.BaseViewModel
import app.preferences.ListPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.util.ActionClickListener
import com.elmerio.model.Notification
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.NotificationsBinding
import device.DeviceUtils
import app.dispatch.AnalyticsLoggerKt as EventLogger
import helpers.ActivityHelper
import javax.inject.Inject
import listeners.RefreshListener
import app.notifications.NotificationClickHandler
import app.notifications.NotificationsObserver
import app.notifications.NotificationsScrollListener
import app.preferences.PreferenceStore
import a0.ViewUtils

class NotificationsFragment: Hilt_NotificationsFragment() {

    @Inject
    lateinit var appData: AppData

    override fun createBinding(): ViewBinding {
        return NotificationsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel as NotificationsViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        EventLogger.logScreenView("NotificationsFragment", "الاشعارات")
        val token = context?.let { DeviceUtils.getUserToken(it) }
        // A fetch happens only with a token and an empty adapter, so returning to the screen with
        // items loaded does not refetch. All other cases fall to updateEmptyState(null).
        if( token != null && (viewModel as NotificationsViewModel).adapter.items.isEmpty()) {
            val adapter = (viewModel as NotificationsViewModel).adapter
            PreferenceStore.getInstance()
            adapter.setItems(
                ListPreferences(requireContext()).getListObject("notifications_api", Notification::class.java)
            )
            (viewModel as NotificationsViewModel).fetchNotifications()
        } else {
            updateEmptyState(null)
        }
    }

    override fun onStart() {
        // Localized tabs are used when non-empty, otherwise the app tab bar. The title is the
        // first Notifications tab's text, or null.
        val tabsToUse = if (languageWords.mobileApp.tabs.isNullOrEmpty()) {
            appData.tabBar?.tabs
        } else {
            languageWords.mobileApp.tabs
        }

        callback?.handleFunction(FragmentFunctionType.SetUpActionBar , false)
        callback?.handleFunction(
            FragmentFunctionType.SetTitle,
            tabsToUse?.firstOrNull { it.type == ScreenType.Notifications }?.text
        )
        super.onStart()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as NotificationsViewModel).apply {
            // Both streams use NotificationsObserver and are told apart by the second argument.
            notificationsLiveData.observe(
                this@NotificationsFragment,
                NotificationsObserver(this@NotificationsFragment, 0)
            )

            productDetailsLiveData.observe(
                this@NotificationsFragment,
                NotificationsObserver(this@NotificationsFragment, 1)
            )
        }
    }

    override fun onViewReady() {
        (viewModel as NotificationsViewModel).adapter.onItemClickListener = NotificationClickHandler(this)
        val layoutManager = (binding as NotificationsBinding).recyclerView.layoutManager
        if (layoutManager == null) {
            (binding as NotificationsBinding).apply {
                containerView.setOnClickListener(ActionClickListener(this@NotificationsFragment, 10))
                refreshLayout.setOnRefreshListener(RefreshListener(this@NotificationsFragment, 28))
                recyclerView.apply {
                    val linearLayoutManager = LinearLayoutManager(context)
                    this.layoutManager = linearLayoutManager
                    // The scroll listener gets the same layout manager the list uses.
                    addOnScrollListener(NotificationsScrollListener(linearLayoutManager, this@NotificationsFragment))
                }
            }
        }
    }

    /**
     * Cases are checked in order. No token wins even when a list is given; next comes an empty
     * list. A null or non-empty list falls to the last branch, which passes true for both views.
     */
    fun updateEmptyState(notificationList: ArrayList<Notification>?) {
        (binding as NotificationsBinding).apply {
            when {
                context?.let { DeviceUtils.getUserToken(it) } == null -> {
                    ViewUtils.hide(emptyState, false)
                    ViewUtils.hide(containerView, false)
                    emptyState.icon = ActivityHelper.getIcon(59821)
                    emptyState.textTitle =
                        languageWords.mobileApp.strings["notification_unauthenticated_user"]
                }

                notificationList?.isEmpty() == true -> {
                    ViewUtils.hide(emptyState, false)
                    ViewUtils.hide(containerView, true)
                    emptyState.icon = ActivityHelper.getIcon(59825)
                    emptyState.textTitle =
                        languageWords.mobileApp.strings["notification_empty_state_message_auth_user"]
                }

                else -> {
                    ViewUtils.hide(emptyState, true)
                    ViewUtils.hide(containerView, true)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClass() = NotificationsViewModel::class.java as Class<BaseViewModel>
    companion object {
        const val defaultId = 0
    }
}
