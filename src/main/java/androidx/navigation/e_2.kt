package androidx.navigation

/** The navigation controller under the renamed name that the direct-debit components take: a [NavController]. */
typealias e_2 = NavController
