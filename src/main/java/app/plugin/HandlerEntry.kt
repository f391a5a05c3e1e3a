/*
 * Pairs an Interceptor2 with the suspend lambda registered alongside it, as one immutable record.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plugin

import kotlin.coroutines.jvm.internal.SuspendLambda

class HandlerEntry(
    val handler: Interceptor2,
    val block: SuspendLambda,
)
