package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

/** Runs a request block on [context] and publishes what it emits as LiveData. */
fun <T> commonRequestProcessing(context: CoroutineContext, block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> =
    liveData(context, block = block)
