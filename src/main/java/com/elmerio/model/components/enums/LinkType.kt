package com.elmerio.model.components.enums

/** Where a home-page item or banner links to, as the API names it. */
enum class LinkType { category, product, external_link, offers, page, brand }
