/*
 * Shows a bottom sheet that lists contact links taken from locally stored settings, and hands any
 * tapped link to the host callback to be opened externally. onCreateView inflates the layout.
 * onViewCreated then wires the click handler, fills the adapter from preferences and attaches it
 * to the list with an optional divider.
 */
package com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.preferences.ListPreferences
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import p2.ContextColors as ContextCompatHelper
import app.settings.ContactAdapter
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.SettingAbout
import com.elmerio.model.enums.FragmentFunctionType

class ContactRestaurantBottomSheetFragment :
    BaseBottomSheetFragment() {

    val adapter = ContactAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped item's URL is forwarded to the host as OpenExternalURL. Nothing happens when no
        // callback is set.
        adapter.onItemClick = { url ->
            callback?.handleFunction(FragmentFunctionType.OpenExternalURL, url)
        }

        // Contacts come from the list cached under "settings_about_api". Only the first entry of
        // type ContactLinks is used, and a null item list is shown as empty.
        val contacts = ListPreferences(requireContext()).getListObject("settings_about_api", SettingAbout::class.java)
        val contactLinks = contacts.firstOrNull { it.type == SettingAbout.ContactType.ContactLinks }
        // Without such an entry, the adapter keeps whatever items it already had.
        if (contactLinks != null) {
            adapter.items.clear()
            adapter.items.addAll(contactLinks.items ?: arrayListOf())
            adapter.notifyDataSetChanged()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_contacts)
        // The divider decoration is added only when the drawable loads. Otherwise the list is
        // shown without separators.
        val divider = ContextCompatHelper.DrawableLoader.getDrawable(recyclerView.context, R.drawable.line_divider_settings)
        if (divider != null) {
            val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(divider)
            recyclerView.addItemDecoration(decoration)
        }
        recyclerView.adapter = adapter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_contact_restaurant, container, false)
    }
}
