/*
 * Base ViewModel giving subclasses LiveData for title, message, loading and visibility, plus a
 * nullable visibility callback exposed as a Java field.
 */
package com.elmerio.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val titleLiveData =  MutableLiveData<String>()
    val messageLiveData =  MutableLiveData<String>()
    val loadingLiveData =  MutableLiveData<Boolean>()
    val visibleLiveData =  MutableLiveData<Boolean>()

    @JvmField
    var onVisibilityChanged: ((Boolean, Int) -> Unit)? = null

}
