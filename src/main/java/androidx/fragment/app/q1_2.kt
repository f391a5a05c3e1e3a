package androidx.fragment.app

/** The fragment manager under the renamed name that the status component binds. */
typealias q1_2 = FragmentManager
