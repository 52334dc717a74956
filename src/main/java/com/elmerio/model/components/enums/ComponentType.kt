/*
 * Constant names are spelled exactly as the API's block kinds, in snake case; the spelling is the
 * only link between the two.
 */
package com.elmerio.model.components.enums

/** The kind of a home-page block, as the API names it. */
enum class ComponentType {
    photos_slider, fixed_banner, promotion, fixed_products, store_features, products_slider, square_photos,
    testimonial, youtube
}
