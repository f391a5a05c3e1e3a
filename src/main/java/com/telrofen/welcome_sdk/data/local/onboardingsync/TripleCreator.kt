/*
 * Bundles three values into a Triple, so that the repository can merge its three lookups into one
 * result.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import kotlin.Triple

internal object TripleCreator : Function3<Long, String, Long, Triple<Long, String, Long>> {
    override fun invoke(
        p1: Long,
        p2: String,
        p3: Long
    ) = Triple(p1, p2, p3)
}
