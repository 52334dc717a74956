package com.elmerio.model.enums

/** How a verification code is sent again. */
enum class ResendCodeType { sms, voice }
