/*
 * Exposes the main-thread HandlerScheduler as a constant. The instance is built in the nested
 * MainHolder, and the static block copies it into MAIN. Class initialization fails if the value is
 * null or its creation throws.
 */
package support.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;

public final class Schedulers {

    public static final HandlerScheduler MAIN;

    static {
        try {
            HandlerScheduler m2 = MainHolder.MAIN;
            if (m2 != null) {
                MAIN = m2;
            } else {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            // Any failure, including a null holder value, fails class initialization through
            // Exceptions.propagate.
            throw Exceptions.propagate(th);
        }
    }

    public static final class MainHolder {
        /**
         * Built on the main Looper, so work posted through MAIN runs on the main thread.
         */
        public static final HandlerScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
