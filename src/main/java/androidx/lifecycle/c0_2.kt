package androidx.lifecycle

/** The lifecycle owner under the renamed name that the fragments' components take: a [LifecycleOwner]. */
typealias c0_2 = LifecycleOwner
