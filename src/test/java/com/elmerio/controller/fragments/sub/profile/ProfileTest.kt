/*
 * Robolectric tests that drive the profile screen against the AppHarness API server. openProfile
 * signs in, runs the splash into MainActivity, selects the last bottom tab and clicks the row
 * showing the profile title. It then returns the activity and the ProfileFragment it reached. The
 * first test edits the name, birthday, gender and picture, presses save and reads the result from
 * the server's stored account. The second opens the email editor, requests a code, comes back and
 * checks the editor's loader. Both tests find the screen on show through current and poll with
 * settle, because requests and fragment transactions finish asynchronously.
 */
package com.elmerio.controller.fragments.sub.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BaseProfileEditBinding
import app.databinding.BaseSignInBinding
import app.databinding.RadioChoiceBinding
import app.gallery.Image
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.filahah.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.AppHarness
import java.nio.file.Files

/** Job 31: the profile screen, opened from the settings tab, shows the signed-in user and saves the changes to the server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
class ProfileTest {
    @Test
    fun theProfileShowsTheUserAndSavesNameBirthdayGenderAndPicture(): Unit = AppHarness().use { h ->
        val (main, profile) = openProfile(h)
        val form = profile.binding as BaseProfileEditBinding
        // The fields are empty until the account request answers, so wait for the name before
        // reading any of them.
        h.settle { form.etName.text.toString() == "Sara" }
        // Going by the expected values, etPhone holds the last name, etSearch the email and
        // etEmail the phone number.
        assertEquals(listOf("Sara", "Ali", "sara@example.com", "501234567"),
            listOf(form.etName, form.etPhone, form.etSearch, form.etEmail).map { it.text.toString() })
        val labels = main.languageWords.pages.profile
        // AppHarness.texts collects only visible text views, so a label that is present but hidden
        // fails here.
        assertTrue("each label shows its word", AppHarness.texts(form.root).containsAll(listOf(labels["last_name"], labels["gender"])))

        form.etName.setText("Sarah")
        // tvLabel3 opens a DatePickerDialog whose month is zero-based, so updateDate(1990, 4, 12)
        // means 12 May and is checked below as "1990-05-12".
        form.tvLabel3.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.tvLabel5.performClick()
        h.settle()
        // tvLabel5 shows the gender sheet in the profile's child fragment manager; the settle
        // above lets that transaction run so the tag lookup finds it.
        val gender = profile.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") as SelectGenderDialog
        (gender.binding as RadioChoiceBinding).rbFemale.isChecked = true
        form.editIcon.performClick()
        val picture = Files.createTempFile("me", ".png").toFile().apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        val picked = Intent().putParcelableArrayListExtra("ImagePickerImages", arrayListOf(Image(1, "me.png", Uri.fromFile(picture), picture.path, 0, "Pictures")))
        // editIcon started an activity for a result; handing its intent back with RESULT_OK and
        // the ImagePickerImages list stands in for the gallery picker returning.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        // Save is a toolbar item with an action view, so the click goes to the view inside it
        // rather than to the menu item.
        main.binding.toolbar.menu.findItem(R.id.menu_save).actionView!!.findViewById<View>(R.id.menu_title).performClick()

        val account = h.server.store().find("accounts", 1)
        // The account object is read from the server's store, so polling it sees the save
        // request's changes once they arrive.
        assertTrue(h.settle { account.get("first_name").asString == "Sarah" })
        assertEquals("1990-05-12", account.get("birthday").asString)
        assertEquals("female", account.get("gender").asString)
        assertTrue(account.has("avatar"))
    }

    @Test
    fun theEmailEditorsCodeRequestLeavesNoLoaderOverTheEditor(): Unit = AppHarness().use { h ->
        val (main, profile) = openProfile(h)
        (profile.binding as BaseProfileEditBinding).etSearch.performClick()
        lateinit var editor: UpdateUserInfoFragment
        // The editor is captured inside the predicate so the later steps work on the same
        // instance.
        assertTrue(h.settle { (current(main) as? UpdateUserInfoFragment)?.also { editor = it } != null })
        val form = editor.binding as BaseSignInBinding
        form.authEmail.etInput.setText("sara.new@example.com")
        form.tvAction.performClick()
        assertTrue(h.settle { current(main) is VerificationCodeFragment })
        main.onBackPressedDispatcher.onBackPressed()
        // Going back must return to that same editor and resume it before its progress container
        // is checked.
        assertTrue(h.settle { current(main) === editor && editor.isResumed })
        assertEquals(View.GONE, form.actionButton.binding.progressParContainer.visibility)
    }

    /** Signs in, starts the app and opens the profile from the settings tab's row. */
    private fun openProfile(h: AppHarness): Pair<MainActivity, ProfileFragment> {
        h.signIn()
        val main = h.start() as MainActivity
        val tabs = main.binding.bottomNavigation
        // The last bottom-navigation item is the tab that holds the profile row.
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        val title = main.languageWords.common.titles["profile"]!!
        // Each poll also moves the main looper's clock by 50 ms, so delayed posts run while the
        // tab loads.
        h.settle { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); AppHarness.viewWithText(main.window.decorView, title) != null }
        var row: View = AppHarness.viewWithText(main.window.decorView, title)!!
        // The text view itself may carry no click listener, so climb its parents until one does.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        lateinit var profile: ProfileFragment
        h.settle { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); current(main)?.let { it as? ProfileFragment }?.also { profile = it } != null }
        return main to profile
    }

    /**
     * The activity's primary navigation fragment is the nav host; its child manager's primary
     * fragment is the destination on show.
     */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
}
