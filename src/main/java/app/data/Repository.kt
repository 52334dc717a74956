package app.data

import app.network2.CartRepository

/** The name the written-out Hilt component builds the view models' [CartRepository] under. */
class Repository : CartRepository()
