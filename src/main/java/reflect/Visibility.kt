/*
 * The four visibility levels; Callable.visibility may also be null.
 */
package reflect

enum class Visibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE

}
