/*
 * Builds a tree of settings entries, where items lists the child entries and type with url
 * describes a contact link.
 */
package com.elmerio.model

class SettingAbout() {
    var genId: Int? = null
    var id: String? = null
    var name: String? = null
    var icon: Int? = null
    var items: ArrayList<SettingAbout>? = null
    var type: ContactType? = null
    var url: String? = null

    /**
     * Sets genId, id, name and icon only, so items, type and url stay null.
     */
    constructor(genId: Int, _id: String, name: String, icon: Int) : this() {
        this.genId = genId
        this.id = _id
        this.name = name
        this.icon = icon
    }

    enum class ContactType {
        instagram,
        twitter,
        snapchat,
        tiktok,
        youtube,
        facebook,
        whatsapp,
        mobile,
        phone,
        email,
        ContactLinks,
        Pages,
        maroof,
        tax
    }
}
