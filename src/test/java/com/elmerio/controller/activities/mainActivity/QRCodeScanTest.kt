/*
 * Tests the product scanner reached from the main screen. scan grants the camera permission and
 * taps the scan button. It waits for QRCodeFragment to be on top, then feeds a ZXing Result
 * straight to handleResult, so no camera is involved. The tests then check either the navigation
 * to product details with product_id 101, or a toast with the not-found word while the scanner
 * stays on top.
 */
package com.elmerio.controller.activities.mainActivity

import android.Manifest
import android.view.View
import com.elmerio.filahah.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness
import start.topFragment

/** Job 8: a scanned code opens the product it names; a code that names none says so and keeps scanning. */
@RunWith(RobolectricTestRunner::class)
class QRCodeScanTest {
    /** Taps the assistant bar's scan button with the camera allowed; the camera hands the scanner [code]. */
    private fun scan(h: AppHarness, a: MainActivity, code: String): QRCodeFragment {
        // The permission is granted before the tap, so the scanner opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        a.findViewById<View>(R.id.btn_qr_code).performClick()
        assertTrue(h.settle { a.topFragment() is QRCodeFragment })
        val scanner = a.topFragment() as QRCodeFragment
        // The result carries only text and a format; its raw bytes and result points are null.
        scanner.handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
        return scanner
    }

    @Test
    fun aCodeThatMatchesAProductOpensItsDetails() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            val nav = androidx.navigation.fragment.NavHostFragment.findNavController(scan(h, a, "SPN-500"))
            // the details screen itself is job 9's; here the scan must lead to it with the product's id
            runCatching { h.settle { nav.currentDestination?.id == R.id.productDetailsFragment } }
            assertEquals(R.id.productDetailsFragment, nav.currentDestination?.id)
            assertEquals(101L, nav.currentBackStackEntry?.arguments?.getLong("product_id"))
        }
    }

    @Test
    fun aCodeThatMatchesNoProductShowsTheNotFoundWordAndKeepsScanning() {
        AppHarness().use { h ->
            val a = h.start() as MainActivity
            scan(h, a, "NO-SUCH-CODE")
            // The toast text must be the app's this_product_not_found word.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == h.words.mobileApp.strings["this_product_not_found"] })
            assertTrue(a.topFragment() is QRCodeFragment)
        }
    }
}
