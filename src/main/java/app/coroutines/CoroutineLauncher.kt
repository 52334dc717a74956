/*
 * Lets Java start coroutines: launch maps plain Java arguments onto CoroutineScope.launch, and
 * block turns a SuspendCall into the suspend lambda that launch expects.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * `scope.launch(context, start) { block }` in the form Java callers use:
 * launch(scope, context-or-null, start ordinal, suspend block object, default-argument mask).
 */
object CoroutineLauncher {
    /**
     * start indexes CoroutineStart.values() (0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED), so any
     * other value throws; a null context adds nothing to the scope's own context.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.values()[start],
            block as suspend CoroutineScope.() -> Unit)

    // area: start
    /** The launch block that runs [call]: Java can't write suspend lambdas. */
    @JvmStatic
    fun block(call: SuspendCall): suspend CoroutineScope.() -> Unit =
        { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { call.call(it) } }
}

// area: start
/** A call of a suspend function from Java, handed the continuation to pass as its last argument. */
fun interface SuspendCall {
    /**
     * Return whatever the called suspend function returns: the suspension marker keeps the block
     * suspended until the continuation resumes, and any other value ends the block at once.
     */
    fun call(continuation: kotlin.coroutines.Continuation<Unit>): Any?
}
