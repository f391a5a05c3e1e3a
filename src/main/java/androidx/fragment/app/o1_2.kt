package androidx.fragment.app

/** The fragment manager under the renamed name that the components' factories take: a [FragmentManager]. */
typealias o1_2 = FragmentManager
