package androidx.fragment.app

/** A [Fragment] under the renamed name that some fragments extend and their components take. */
typealias h0_2 = Fragment
