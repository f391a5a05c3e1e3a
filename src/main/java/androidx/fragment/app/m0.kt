package androidx.fragment.app

/** The host activity under the renamed name that the fragments' components and the card factories take: a [FragmentActivity]. */
typealias m0 = FragmentActivity
