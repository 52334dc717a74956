/*
 * Serializable sign-in input, defaulting to mobile sign-in with country key +966 and code SA.
 */
package com.elmerio.model

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import java.io.Serializable

data class AuthModel(
    var authType:TabContainer.SwitchType = TabContainer.SwitchType.Mobile
    ,var code:String =""
    ,var mobile:String=""
    ,var countryKey:String="+966"
    ,var email: String = ""
    ,var countryCode: String = "SA"
):Serializable
