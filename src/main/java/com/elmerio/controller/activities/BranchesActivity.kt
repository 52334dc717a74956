/*
 * Hosts the branches navigation graph under a toolbar whose title area shows either text or the
 * app logo, and carries out requests its fragments send through handleFunction, such as toasts,
 * the loader and opening sign-in. On startup it wires the toolbar to the nav controller, fetches
 * the first page of branches off the main thread and stores the list in preferences. A
 * first-launch flag, read from the intent and overridable by a Finish request, decides whether
 * closing the screen also kills the process.
 */
package com.elmerio.controller.activities

import android.content.Intent
import android.view.View
import androidx.lifecycle.liveData
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.location.BranchesBaseActivity
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import app.databinding.ToolbarBaseBinding
import extensions.applyWindowStyle
import helpers.showErrorToast
import helpers.showToast
import extensions.loadImageFromUrl
import kotlinx.coroutines.Dispatchers
import requests.BranchesRequests
import app.network2.Resource
import app.preferences.PreferenceStore
import com.elmerio.model.ResponseListModel

class BranchesActivity : BranchesBaseActivity<ToolbarBaseBinding, BaseViewModel>() {

    /**
     * When true, onDestroy kills the process; it is set from the is_first_time extra and again by
     * each Finish request.
     */
    private var isFirstTime = false
    lateinit var appData: AppData
    override fun createBinding() =
        ToolbarBaseBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun handleFunction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        super.handleFunction(fragmentFunctionType, data)

        when (fragmentFunctionType) {
            FragmentFunctionType.SetTitle -> {
                (binding as ToolbarBaseBinding).logoImage.visibility = View.GONE
                (binding as ToolbarBaseBinding).titleText.visibility = View.VISIBLE
                (binding as ToolbarBaseBinding).titleText.text = data.toString()

            }
            // Title text and logo share the toolbar, so each of these two cases hides the other
            // view; the logo URL comes from appData, which must be set before this request.
            FragmentFunctionType.SetLogo -> {
                (binding as ToolbarBaseBinding).titleText.visibility = View.GONE
                (binding as ToolbarBaseBinding).logoImage.visibility = View.VISIBLE
                with((binding as ToolbarBaseBinding).logoImage) {
                    loadImageFromUrl(appData.appBar?.logo)
                }
            }
            FragmentFunctionType.OpenAuthActivity -> {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            }
            FragmentFunctionType.Finish -> {
                // A null data counts as true, so a plain Finish makes the following onDestroy end
                // the process.
                isFirstTime = data as Boolean? ?: true
                finishAffinity()

            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let { showToast(it, 1) }
            }
            FragmentFunctionType.ShowElmerioFailedToast -> {
                showErrorToast(data as? String ?: languageWords.common.errors.get("error_occurred"), 2)
            }
            FragmentFunctionType.ShowLoader -> {
                (binding as ToolbarBaseBinding).loadingView.showLoading()
            }
            FragmentFunctionType.HideLoader -> {
                (binding as ToolbarBaseBinding).loadingView.hideLoading()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
       super.onDestroy()
            // Closing the first-launch flow ends the whole process
            if (isFirstTime && isFinishing)
               android.os.Process.killProcess(android.os.Process.myPid())

    }
    override fun onViewReady() {
        isFirstTime = intent.getBooleanExtra("is_first_time", false)
        setSupportActionBar((binding as ToolbarBaseBinding).toolbar)
        (binding as ToolbarBaseBinding).toolbarContainer.setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        (binding as ToolbarBaseBinding).titleText.setTextColor(AppSettingsHolder.getInstance().iconColor)

        // The toolbar is set as the action bar first, then bound to the nav controller so its
        // title and up button follow the graph's destinations.
        val navController = findNavController(R.id.main_branches_host_fragment)
        (binding as ToolbarBaseBinding).toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph)
        )
        loadBranches(1)
        checkCartStatus()
        applyWindowStyle()
    }
    fun loadBranches(page: Int) {
        val branchesRequests = BranchesRequests()
        // liveData emits once, with the request result computed on the IO dispatcher; the
        // observer, tied to this activity's lifecycle, then receives it on the main thread. Each
        // call builds a new LiveData and observer.
        liveData(Dispatchers.IO) { emit(branchesRequests.getBranches(page)) }.observe(this) { result ->
            handelSuccess(result, page)
        }
    }

    /** Caches the loaded branches under the key the branches screen shows first. */
    fun handelSuccess(result: Resource<*>?, page: Int) {
        // Returns without saving when the result is null, its data is not a ResponseListModel, or
        // that model's list is null.
        val branches = (result?.data as? ResponseListModel<*>)?.data ?: return
        @Suppress("UNCHECKED_CAST")
        PreferenceStore().saveList(this, branches as ArrayList<Any>, "branches_api")
    }

}
