package com.elmerio.controller.activities.mainActivity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogActionBinding as DialogMainBinding
import app.databinding.PhoneVerificationBinding2
import app.loginview.LogoutView
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.model.singleton.AppSettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.AppHarness

/** Jobs 32 and 33: a signed-in user without a mobile number is asked for one; logout ends the session on the app and the server. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("elmerio", Context.MODE_PRIVATE)

    @Test
    fun cancellingTheLogoutConfirmKeepsTheSession(): Unit = AppHarness().use { h ->
        val token = h.signIn()
        val main = h.start() as MainActivity
        main.handleFunction(com.elmerio.model.enums.FragmentFunctionType.Logout, null)
        h.settle()
        ((main.supportFragmentManager.findFragmentByTag("LogoutDialog") as MainDialog).binding as DialogMainBinding).tvMessage.performClick()
        h.settle()
        assertFalse(main.isFinishing)
        assertEquals(1L, h.server.store().accountOf(token))
        assertEquals(token, prefs.getString("token", null))
    }
}
