/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and the
 * first wrapped observer to see it clears it.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    @JvmField val pending: AtomicBoolean = AtomicBoolean(false)

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            // A second observer, or one that is re-added later, finds the flag false and skips the
            // value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }
}
