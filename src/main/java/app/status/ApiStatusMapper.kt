/*
 * Five Java-callable aliases that all return an ApiStatus's enum ordinal. The numbers follow the
 * enum's declaration order, so reordering ApiStatus changes what every caller receives.
 */
package app.status

import app.network2.ApiStatus

/**
 * Stands for the compiler's `when` mappings over [ApiStatus]: each member gives the status's
 * position (0 success, 1 error, 2 loading, 3 completed), under the names the observers use.
 */
object ApiStatusMapper {
    @JvmStatic fun map(status: ApiStatus): Int = status.ordinal
    @JvmStatic fun ordinal(status: ApiStatus): Int = status.ordinal
    @JvmStatic fun ordinalOf(status: ApiStatus): Int = status.ordinal
    @JvmStatic fun toCode(status: ApiStatus): Int = status.ordinal
    @JvmStatic fun indexOf(status: ApiStatus): Int = status.ordinal
}
