/*
 * Runs RxJava work on the thread of an Android Handler. Both direct tasks and worker tasks are
 * wrapped in ScheduledRunnable, which reports thrown errors to RxJavaPlugins and can be cancelled
 * by removing it from the handler. Each worker tags its messages with itself, so that dispose can
 * remove all of the worker's pending work in one call.
 */
package support.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Scheduler;

/**
 * Scheduler that posts work to a {@link Handler}.
 */
public final class HandlerScheduler extends Scheduler {

  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler);
  }

  /**
   * The unit is fixed to nanoseconds with a delay of 0, so the task is posted with no delay. It
   * carries no worker token, so only its own dispose removes it.
   */
  @Override public Disposable scheduleDirect(Runnable run) {
    TimeUnit unit = TimeUnit.NANOSECONDS;
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    handler.postDelayed(scheduled, unit.toMillis(0));
    return scheduled;
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;

    /**
     * Volatile so that a dispose on another thread is seen by the next schedule call.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
    }

    // Work is posted after the given delay, converted to milliseconds.
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      TimeUnit delayUnit = unit;
      if (run == null) throw new NullPointerException("run == null");
      if (delayUnit == null) throw new NullPointerException("unit == null");

      // After dispose, nothing is posted and the shared empty disposable is returned.
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
      // Message.obtain with a Runnable makes the handler run scheduled when the message is
      // delivered. toMillis truncates the delay, so for example 1500 microseconds becomes 1 ms.
      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      handler.sendMessageDelayed(message, delayUnit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes every callback and message whose obj is this worker, which covers all runnables
      // this worker has scheduled and not yet run.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;

    /**
     * Volatile so that isDisposed reads a dispose made from another thread.
     */
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override public void run() {
      // Catching Throwable keeps an exception from escaping into the Looper and sends it to
      // RxJavaPlugins instead.
      try {
        runnable.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }

    @Override public void dispose() {
      disposed = true;
      // Only removes the runnable if it has not started yet. A task that is already running is not
      // stopped.
      handler.removeCallbacks(this);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
