/*
 * Merges three LiveData sources into one MediatorLiveData. Each non-null emission goes to
 * setCombinedValue together with the other two sources' current values.
 */
package co.fentetia.common.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class CombinedLiveData<T, K, P, S> protected constructor(
        source1: LiveData<T>, source2: LiveData<K>, source3: LiveData<P>
) : MediatorLiveData<S>() {

    init {
        // A null emission is skipped, so the subclass is never called for it, even though the
        // other sources' values may still be null.
        super.addSource(source1
        ) { data -> data?.let { setCombinedValue(data, source2.value, source3.value) } }
        super.addSource(source2
        ) { data -> data?.let { setCombinedValue(source1.value, data, source3.value) } }
        super.addSource(source3
        ) { data -> data?.let { setCombinedValue(source1.value, source2.value, data) } }
    }

    protected abstract fun setCombinedValue(t: T?, k: K?, skip: P?)
}
