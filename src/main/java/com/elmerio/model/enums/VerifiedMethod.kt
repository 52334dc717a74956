package com.elmerio.model.enums

/** What a verification code was sent to. */
enum class VerifiedMethod { email, phone }
