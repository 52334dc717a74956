/*
 * Classifies attribution into four kinds: DIRECT and INDIRECT count as attributed, and
 * UNATTRIBUTED and DISABLED do not.
 */
package app.attribution

enum class AttributionType {
    DIRECT,

    INDIRECT,

    UNATTRIBUTED,

    @Suppress("unused")
    DISABLED,
    ;

    val isAttributed: Boolean
        get() = when (this) {
            DIRECT, INDIRECT -> true
            UNATTRIBUTED, DISABLED -> false
        }

    val isDirect: Boolean
        get() = this == DIRECT

    val isIndirect: Boolean
        get() = this == INDIRECT
}
