/*
 * Two orientations, Vertical and Horizontal, visible only within this module.
 */
package app.preferences

internal enum class Orientation {
    Vertical,
    Horizontal,
}
