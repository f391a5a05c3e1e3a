package androidx.lifecycle

/** The live data under the renamed name that the view models expose: a [LiveData]. */
typealias l0_2<T> = LiveData<T>
