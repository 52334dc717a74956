/*
 * Main screen view model that only exposes the cart repository passed to its constructor.
 */
package com.elmerio.controller.activities.mainActivity

import com.elmerio.utils.BaseViewModel
import app.network2.CartRepository

class MainViewModel(
    val cartRepository: CartRepository
) : BaseViewModel() {}
