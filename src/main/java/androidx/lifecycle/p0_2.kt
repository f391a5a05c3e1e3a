package androidx.lifecycle

/** The mutable live data under the renamed name that the view models hold: a [MutableLiveData]. */
typealias p0_2<T> = MutableLiveData<T>
