package androidx.lifecycle

/** The lifecycle under the renamed name that the SDUI components' factories take: a [Lifecycle]. */
typealias w_2 = Lifecycle
