/*
 * Maps a KeyEvent to an Int code through a fixed cascade of conditions: the callback's Boolean
 * verdict on b_2(event) together with Shift, then the callback alone, then Ctrl, then Shift, and
 * finally no modifier. Each branch turns the key code into a key with e_2.e and compares it
 * against o0_2 entries with a_2.a in order, so the first match decides and an unmatched key gives
 * 0. The callback must return a Boolean, or the cast throws ClassCastException.
 */
package app.auth2

import android.view.KeyEvent
import d1.a_2
import d1.b_2
import l9.e_2
import app.util.g0_2
import app.util.o0_2

/**
 * Compose foundation key mapping (`KeyMapping`, `MappedKeys`, `Key`) that R8 had merged into [TokenCallback];
 * split back out of it. Compose is not served and nothing in the app calls it, so this file stays on the
 * exclude list (see README).
 */
class CommonKeyMapping(
    val callback: (Any?) -> Any?
) : g0_2 {

    /**
     * Maps a key event to an action code, or 0 when no mapping applies. Branch order matters: both
     * callback branches come before the Ctrl check, so those combinations never reach it.
     */
    override fun a(event: KeyEvent): Int {
        return when {
            // The callback is invoked again in the next branch, so for one event it may run twice
            // and must cast to Boolean both times.
            callback(b_2(event)) as Boolean && event.isShiftPressed -> {
                // Only o0_2.g counts here: with the callback and Shift, a key such as o0_2.c gives
                // 0 rather than the 17 of the next branch, because when never falls through.
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.g) -> 47
                    else -> 0
                }
            }
            callback(b_2(event)) as Boolean -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.c) ||
                            a_2.a(k, o0_2.q) -> 17
                    a_2.a(k, o0_2.e) -> 18
                    a_2.a(k, o0_2.f) -> 19
                    a_2.a(k, o0_2.b) -> 26
                    a_2.a(k, o0_2.g) -> 46
                    else -> 0
                }
            }
            // Ctrl without the callback condition yields 0 before any shift or plain key lookup.
            event.isCtrlPressed -> 0
            // Reached only after the callback branch returned false and while Ctrl is up.
            event.isShiftPressed -> {
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.i) -> 27
                    a_2.a(k, o0_2.j) -> 28
                    a_2.a(k, o0_2.k) -> 29
                    a_2.a(k, o0_2.l) -> 30
                    a_2.a(k, o0_2.m) -> 31
                    a_2.a(k, o0_2.n) -> 32
                    a_2.a(k, o0_2.o) -> 39
                    a_2.a(k, o0_2.p) -> 40
                    // Shift plus o0_2.q gives 18, not the 17 the callback branch gives for the
                    // same key.
                    a_2.a(k, o0_2.q) -> 18
                    else -> 0
                }
            }
            else -> {
                // Without modifiers, entries i through p give different codes than with Shift; for
                // example, o0_2.i gives 1 here and 27 above. Entries r through w match only on
                // this path.
                val k = e_2.e(event.keyCode)
                when {
                    a_2.a(k, o0_2.i) -> 1
                    a_2.a(k, o0_2.j) -> 2
                    a_2.a(k, o0_2.k) -> 11
                    a_2.a(k, o0_2.l) -> 12
                    a_2.a(k, o0_2.m) -> 13
                    a_2.a(k, o0_2.n) -> 14
                    a_2.a(k, o0_2.o) -> 7
                    a_2.a(k, o0_2.p) -> 8
                    a_2.a(k, o0_2.r) -> 44
                    a_2.a(k, o0_2.s) -> 20
                    a_2.a(k, o0_2.t) -> 21
                    a_2.a(k, o0_2.u) -> 18
                    a_2.a(k, o0_2.v) -> 19
                    a_2.a(k, o0_2.w) -> 45
                    else -> 0
                }
            }
        }
    }
}
