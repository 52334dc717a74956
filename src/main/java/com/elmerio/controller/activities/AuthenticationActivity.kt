/*
 * Hosts the sign-in flow under a toolbar and carries out requests its fragments send through
 * handleFunction: setting the title, finishing with RESULT_OK, and showing error or success
 * toasts. onCreate colours the app bar from the shared settings holder and, when an app bar icon
 * code is present, tints the title with the configured icon colour. Closing after a forced login
 * first relaunches the splash screen.
 */
package com.elmerio.controller.activities

import app.dispatch.AnalyticsLoggerKt
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.location.AuthenticationBaseActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import app.databinding.AppBarBinding
import helpers.finishActivity
import helpers.showErrorToast
import helpers.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticationActivity : AuthenticationBaseActivity<AppBarBinding, BaseViewModel>() {

    /**
     * Must be assigned before onCreate runs, since onCreate reads its appBar; reading an unset
     * lateinit throws.
     */
    lateinit var appData: AppData
    /**
     * Read only when a Finish request arrives, so it must be set by then.
     */
    lateinit var appSetting: AppSetting

    override fun createBinding() = AppBarBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
    override fun handleFunction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        super.handleFunction(fragmentFunctionType, data)
        when (fragmentFunctionType) {
            FragmentFunctionType.SetTitle -> {
               (binding as AppBarBinding).title.visibility = View.VISIBLE
                (binding as AppBarBinding).title.text = data.toString()
            }
            FragmentFunctionType.Finish ->{
                // The result is set before finishing so the caller that started this screen
                // receives RESULT_OK.
                setResult(RESULT_OK)
                finishActivity()
                lifecycleScope.launch {
                    // A forced login restarts the app from the splash screen before this screen closes
                    if (appSetting.auth?.forced == true) {
                        startActivity(Intent(this@AuthenticationActivity, SplashActivity::class.java))
                        // The pause gives the splash screen time to start before this activity
                        // closes; without a forced login, finish runs at once.
                        delay(500)
                    }
                    finish()
                }
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                showErrorToast(data as? String ?: languageWords.common.errors.get("error_occurred"), 2)
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let {
                    showToast(it, 1)
                }
            }

            else->{}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar((binding as AppBarBinding).toolbar)
        (binding as AppBarBinding).appBar.setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        // The colour is applied only when the icon code converts to a Long; a missing iconsColor
        // gives -1, which as an ARGB int is opaque white.
        appData.appBar?.let { appBar -> appBar.rightIconCode?.toLong()?.let { (binding as AppBarBinding).title.setTextColor((appData.appBar?.iconsColor?.toInt()?:(-1))) } }
        appData.appBar?.let { appBar -> appBar.leftIconCode?.toLong()?.let { (binding as AppBarBinding).title.setTextColor(appData.appBar?.iconsColor?.toInt()?:(-1)) }  }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLoggerKt.logScreenView("AuthenticationActivity", "تسجيل الدخول")
    }

}
