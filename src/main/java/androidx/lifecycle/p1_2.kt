package androidx.lifecycle

/** The view model factory under the renamed name that the members injectors take: a [ViewModelProvider.Factory]. */
typealias p1_2 = ViewModelProvider.Factory
