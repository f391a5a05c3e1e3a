package androidx.fragment.app

/** The fragment manager under the renamed name that the navigators' factories take: a [FragmentManager]. */
typealias o0 = FragmentManager
