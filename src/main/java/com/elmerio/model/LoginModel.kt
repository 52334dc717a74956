/*
 * Carries a login result: which case applied, an optional token and a message code, plus whatever
 * BaseModel adds.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.order.BaseModel

data class LoginModel(
  val case: Case,

  val token: String?,

  @SerializedName("message_code")
  val messageCode: String

) : BaseModel() {

  /**
   * Gson maps the JSON strings new_customer and authenticated to these constants.
   */
  enum class Case {
    @SerializedName("new_customer")
    NewCustomer,

    @SerializedName("authenticated")
    Authenticated
  }
}
