package app.naming

import app.base.AllCommentsComponent

/**
 * Canonical class name of [AllCommentsComponent], exposed under two keys.
 */
object ClassNameConstants {
    val targetClassName: String = AllCommentsComponent::class.java.canonicalName

    /**
     * Resolves to the same value as targetClassName, so either key names the same class.
     */
    val targetClassNameCopy: String = AllCommentsComponent::class.java.canonicalName
}
