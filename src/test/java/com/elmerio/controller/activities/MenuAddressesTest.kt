/*
 * Drives the menu theme's branches screen under Robolectric from the splash on. It checks choosing
 * a saved address for the cart and the branch details sheet, then adding, renaming and removing
 * addresses through the map and name sheets, a guest's add row and rebuilding the screen while the
 * name sheet is open. Every test builds an AppHarness over menuStore. Every test then reaches the
 * screen through addressesScreen, which taps the delivery toggle so the list holds addresses
 * instead of branches. nameSheet and saveOnMap carry the map flow in a fixed order: grant
 * location, open the map, move its camera, confirm, then fill the name sheet. Results are polled
 * with h.settle and then read back from the harness server's store.
 */
package com.elmerio.controller.activities

import android.Manifest
import app.preferences.CartStorage
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import app.branch.listeners.BranchRestaurantView
import app.databinding.WordsEditBinding
import com.elmerio.filahah.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHarness

/** Jobs 41 (an address or the branch sheet) and 42 (saved addresses) of the menu theme, from the splash on. */
@RunWith(RobolectricTestRunner::class)
class MenuAddressesTest {
    /** MenuThemeTest's branches screen; with [addresses] its address list is shown. */
    private fun addressesScreen(h: AppHarness, addresses: Boolean = true) = branchesScreen(h).also { (_, fragment) ->
        if (addresses) {
            // Switches the list from branches to the customer's addresses; it has to come before
            // any row lookup, since the seeded "Home" row only appears after this tap.
            fragment.binding.firstDeliveryView.performClick()
            // Polls until the address list has loaded "Home", the seeded address that the other
            // tests rename, remove or pick; the helper fails here if the list never fills.
            assertTrue(h.settle { AppHarness.texts(fragment.binding.itemsView).contains("Home") })
        }
    }

    /**
     * Scans only the rows the list has laid out and casts the first whose texts contain name;
     * first throws NoSuchElementException when no row matches, and the cast fails if that row is
     * not a BranchRestaurantView.
     */
    private fun rowNamed(fragment: RestaurantBranchesFragment, name: String) = fragment.binding.itemsView.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { AppHarness.texts(it).contains(name) } as BranchRestaurantView
    }

    /**
     * Job 41: picking "Home" and confirming must launch the restaurant menu and write the address
     * into the server's copy of the cart.
     */
    @Test
    fun job41_choosingAnAddressAssignsItToTheCartAndOpensTheMenu() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = addressesScreen(h)
            // Selecting the row alone starts nothing; the tap on the title view that follows is
            // what leads on to MainRestaurantActivity.
            rowNamed(fragment, "Home").performClick()
            fragment.binding.titleView.performClick()
            assertTrue(h.settle { shadowOf(screen).nextStartedActivity?.component?.className == MainRestaurantActivity::class.java.name })
            // The cart id comes from the cart the app stored locally, so the lookup reads the same
            // cart on the server that the screen just updated.
            val shipping = h.server.store().find("carts", CartStorage.getInstance().getCart(screen)!!.cartId).getAsJsonObject("shipping")
            assertEquals("address", shipping.get("type").asString)
            // Id 1 is the seeded "Home" address, the same one the edit test later finds with
            // find("addresses", 1).
            assertEquals(1L, shipping.get("address_id").asLong)
        }
    }

    /**
     * Runs as a guest with the list left on branches, since the branch sheet needs no sign-in.
     */
    @Test
    fun theBranchSheetShowsItsHoursAndContacts() {
        AppHarness(::menuStore).use { h ->
            val (_, fragment) = addressesScreen(h, addresses = false)
            // Tapping the title text of the branch row, not the whole row, opens the details sheet
            // as a child fragment of the branches fragment.
            rowNamed(fragment, "فرع العليا").binding.titleText.performClick()
            var sheet: BranchDetailsBottomSheetFragment? = null
            // Captures the sheet through also inside the poll, so the instance found on the
            // passing attempt is the one read afterwards.
            assertTrue(h.settle { fragment.childFragmentManager.fragments.filterIsInstance<BranchDetailsBottomSheetFragment>().firstOrNull()?.also { sheet = it } != null })
            // A lambda so that each poll rereads the sheet's current texts rather than one
            // snapshot taken before the hours and contacts arrive.
            val texts = { AppHarness.texts(sheet!!.requireView()) }
            // The first argument is the failure message, so a failed poll reports what the sheet
            // did show; the headings are looked up in the harness's words, so the check follows
            // the loaded language.
            assertTrue(texts().toString(), h.settle { texts().containsAll(listOf(h.words.pages.checkout["working_hours"], "sunday", "00:00 - 24:00", h.words.pages.checkout["contact_information"], "+966112345678", "+966501112223")) })
        }
    }

    /** Opens the map screen from [open], moves its map to [lat],[lng] as a drag does and confirms: the name sheet. */
    private fun nameSheet(h: AppHarness, screen: BranchesActivity, lat: Double, lng: Double, open: () -> Unit): AddAddressNameBottomSheetFragment {
        // Both location permissions are granted on the application before the map opens, so the
        // map flow can go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        open()
        var map: AddNewAddressFragment? = null
        // Waits until the map fragment is attached to the activity, whichever fragment manager
        // holds it.
        assertTrue(h.settle { AppHarness.fragments(screen).filterIsInstance<AddNewAddressFragment>().firstOrNull()?.also { map = it } != null })
        // Moving the camera to lat, lng at zoom 14 does what a user's drag does, which the screen
        // turns into its chosen point.
        map!!.binding.mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f)) }
        // The exact Double comparison holds because the marker takes the same lat value the camera
        // was moved to; it waits for the marker to follow the camera before confirming.
        assertTrue(h.settle { map!!.previousMarker?.position?.latitude == lat })
        // Confirming the point opens the name sheet; confirming before the marker moved would save
        // the map's previous point.
        map!!.binding.titleView.performClick()
        var sheet: AddAddressNameBottomSheetFragment? = null
        assertTrue(h.settle { AppHarness.fragments(screen).filterIsInstance<AddAddressNameBottomSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        return sheet!!
    }

    /** As [nameSheet], and saves [name] in the name sheet (which starts with [shown]). */
    private fun saveOnMap(h: AppHarness, screen: BranchesActivity, lat: Double, lng: Double, name: String, shown: String = "", open: () -> Unit) {
        // The cast ties this helper to a name sheet built from WordsEditBinding and fails at once
        // for any other layout.
        val form = nameSheet(h, screen, lat, lng, open).binding as WordsEditBinding
        // A new address opens the sheet empty, while an edit opens it with the address's current
        // name, which callers pass as shown.
        assertEquals(shown, form.inputView.text.toString())
        form.inputView.setText(name)
        form.titleView.performClick()
    }

    @Test
    fun job42_anAddressAddedAtAMapPointWithANameIsSavedAndListed() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = addressesScreen(h)
            val rows = fragment.binding.itemsView
            // The add-address row is the last child of the list, after the saved addresses.
            saveOnMap(h, screen, 24.75, 46.65, "Office") { rows.getChildAt(rows.childCount - 1).performClick() }
            // A lambda so each poll searches the server's addresses anew for the one named
            // "Office".
            val saved = { h.server.store().list("addresses").map { it.asJsonObject }.firstOrNull { it.get("name").asString == "Office" } }
            assertTrue(h.settle { saved() != null })
            // The 1e-9 tolerance allows for the round trip through JSON while still requiring the
            // saved point to be exactly the one the camera was moved to.
            assertEquals(24.75, saved()!!.get("lat").asDouble, 1e-9)
            assertEquals(46.65, saved()!!.get("lng").asDouble, 1e-9)
            // The screen's texts are the failure message; the list must now hold the seeded
            // address and the new one side by side.
            assertTrue(AppHarness.texts(screen).toString(), h.settle { AppHarness.texts(rows).containsAll(listOf("Home", "Office")) })
        }
    }

    @Test
    fun theScreenIsRebuiltWhileTheAddressNameSheetIsOpen() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = addressesScreen(h)
            // Leaves the name sheet open on purpose, so the recreate below happens with it
            // showing.
            nameSheet(h, screen, 24.75, 46.65) { fragment.binding.itemsView.run { getChildAt(childCount - 1).performClick() } }
            // the system rebuilds the screen (a rotation), and with it the sheet it held
            screen.recreate()
            // AppHarness.rebuilt gives the activity instance that replaces screen, or null until
            // it exists, hence the nullable cast inside the poll.
            var rebuilt: BranchesActivity? = null
            assertTrue(h.settle { rebuilt = AppHarness.rebuilt(screen) as BranchesActivity?; rebuilt != null })
            var sheet: AddAddressNameBottomSheetFragment? = null
            // Passes only once the name sheet restored into the rebuilt activity is resumed, not
            // merely attached.
            assertTrue(h.settle { AppHarness.fragments(rebuilt!!).filterIsInstance<AddAddressNameBottomSheetFragment>().firstOrNull()?.also { sheet = it }?.isResumed == true })
            // The rebuilt map fragment has its own map view, so the camera is moved again before
            // the point is saved.
            AppHarness.fragments(rebuilt!!).filterIsInstance<AddNewAddressFragment>().first().binding.mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.75, 46.65), 14f)) }
            // A settle with no condition just lets the camera move and any marker update run
            // before the name is entered.
            h.settle()
            (sheet!!.binding as WordsEditBinding).run { inputView.setText("Office"); titleView.performClick() }
            // Reaching the server proves that the restored sheet still saves through the rebuilt
            // screen.
            assertTrue(h.settle { h.server.store().list("addresses").any { it.asJsonObject.get("name").asString == "Office" } })
        }
    }

    /** Opens the edit-or-remove sheet of the address row [name] and picks edit (true) or remove. */
    private fun addressOption(h: AppHarness, fragment: RestaurantBranchesFragment, name: String, edit: Boolean) {
        // The row's start icon, not the row, opens the edit-or-remove sheet.
        rowNamed(fragment, name).binding.startIcon.performClick()
        var sheet: EditOrRemoverBranchBottomSheetFragment? = null
        assertTrue(h.settle { fragment.childFragmentManager.fragments.filterIsInstance<EditOrRemoverBranchBottomSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        // Picks the option by view id inside the sheet; edit leads to the map flow, and remove
        // acts at once.
        sheet!!.requireView().findViewById<android.view.View>(if (edit) R.id.edit_view else R.id.remove_view).performClick()
    }

    @Test
    fun editingAnAddressRenamesItOnTheServerAndInTheList() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = addressesScreen(h)
            // Editing opens the same map and name sheet as adding, with the old name "Home"
            // prefilled.
            saveOnMap(h, screen, 24.7136, 46.6753, "Home 2", shown = "Home") { addressOption(h, fragment, "Home", edit = true) }
            // The same id 1 now carries the new name, so the edit updated the address in place.
            assertTrue(h.settle { h.server.store().find("addresses", 1).get("name").asString == "Home 2" })
            assertTrue(h.settle { AppHarness.texts(fragment.binding.itemsView).contains("Home 2") })
            // One address in the store shows that the edit did not add a second one.
            assertEquals(1, h.server.store().list("addresses").size())
        }
    }

    @Test
    fun removingAnAddressTakesItAwayOnTheServerAndFromTheList() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (_, fragment) = addressesScreen(h)
            addressOption(h, fragment, "Home", edit = false)
            // The seeded store held only "Home", so a size of 0 shows it was deleted on the
            // server.
            assertTrue(h.settle { h.server.store().list("addresses").size() == 0 })
            // The row must also leave the list, which means the list was refreshed after the
            // removal.
            assertTrue(h.settle { !AppHarness.texts(fragment.binding.itemsView).contains("Home") })
        }
    }

    @Test
    fun anEditOfAnAddressGoneFromTheServerShowsTheRefusalAndStaysOnTheMap() {
        AppHarness(::menuStore).use { h ->
            h.signIn()
            val (screen, fragment) = addressesScreen(h)
            // Everything in this lambda runs before the map opens, so the deletion below happens
            // after edit was chosen but before the name is saved.
            saveOnMap(h, screen, 24.7136, 46.6753, "Home 2", shown = "Home") {
                addressOption(h, fragment, "Home", edit = true)
                // Index 0 is the only address, id 1, so the later update targets an address the
                // server no longer has.
                h.server.store().list("addresses").remove(0)
            }
            // The toast carries the server's refusal text for the missing id.
            assertTrue(h.settle { ShadowToast.getTextOfLatestToast() == "No address 1" })
            // On the refusal, the map fragment is still resumed rather than being closed as after
            // a successful save.
            assertTrue(AppHarness.fragments(screen).any { it is AddNewAddressFragment && it.isResumed })
        }
    }

    @Test
    fun aGuestsAddAddressRowOpensSignIn() {
        // No sign-in: the guest also reaches the addresses list.
        AppHarness(::menuStore).use { h ->
            val (screen, fragment) = addressesScreen(h, addresses = false)
            // Switches to the addresses list the way a signed-in customer would.
            fragment.binding.firstDeliveryView.performClick()
            // A guest has no saved addresses, so the list holds one child, and it is not a branch
            // row.
            assertTrue(h.settle { fragment.binding.itemsView.childCount == 1 && fragment.binding.itemsView.getChildAt(0) !is BranchRestaurantView })
            // That single child is the add-address row; tapping it as a guest must start
            // AuthenticationActivity instead of the map.
            fragment.binding.itemsView.getChildAt(0).performClick()
            assertEquals(AuthenticationActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        }
    }
}
