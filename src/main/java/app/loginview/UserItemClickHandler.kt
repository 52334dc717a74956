/*
 * Forwards a clicked SettingAbout's id to the view's onUserItemClick; a null id becomes an empty
 * string.
 */
package app.loginview

import com.elmerio.model.SettingAbout
import kotlin.jvm.internal.Lambda

class UserItemClickHandler(val view: UserLoginView) :
    Lambda<Unit>(1),
    (SettingAbout) -> Unit {

    override fun invoke(about: SettingAbout) {
        view.onUserItemClick?.invoke(about.id ?: "")
    }
}
