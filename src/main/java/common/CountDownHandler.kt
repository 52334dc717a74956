/*
 * Wraps Android's CountDownTimer so a countdown can pause and resume. Each tick stores the time
 * still to run, and start() builds a fresh timer from that stored value. Once the countdown
 * finishes, start() stays a no-op for that instance.
 */
package common

import android.os.CountDownTimer

/**
 * A countdown that can be stopped and started again from where it stood: [millisRemaining] holds
 * the time still to run, [start] runs it down in [interval] steps, calling [onTick] each step and
 * [onFinish] at the end.
 */
abstract class CountDownHandler(val millisInFuture: Long = 60_000L, private val interval: Long = 1_000L) {
    var millisRemaining = millisInFuture
    var runAtStart = true
    private var timer: CountDownTimer? = null
    private var finished = false

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    @Synchronized
    fun start() {
        // finished is never reset, so a finished countdown cannot be restarted and needs a new
        // instance.
        if (finished) return
        // Any running timer is stopped first, so two timers never tick at once.
        timer?.cancel()
        // Resumes from the last tick. Example: with 60 000 ms total and a cancel after the tick
        // that reported 42 000, the next start runs 42 000 ms in 1 000 ms steps.
        timer = object : CountDownTimer(millisRemaining, interval) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                this@CountDownHandler.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                finished = true
                millisRemaining = 0L
                this@CountDownHandler.onFinish()
            }
        }.start()
    }

    @Synchronized
    fun cancel() {
        // millisRemaining keeps its last tick value, so a later start() resumes from there.
        timer?.cancel()
        timer = null
    }

    fun isFinished() = finished

    fun timeLeft() = millisRemaining
}
