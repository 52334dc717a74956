/*
 * Lets a caller request a FragmentFunctionType action with one optional argument.
 */
package app.dispatch

import com.elmerio.model.enums.FragmentFunctionType

interface FragmentFunctionListener {
    fun handleFunction(function: FragmentFunctionType, arg1: Any? = null)
}
