package com.telrofen.welcome_sdk.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Returns only the first emission; later binder state changes are not observed here.
 */
internal class OpenTokBinderCollector(private val controller: AuditController) {

    /** Suspends until the OpenTok binder's flow emits and returns that first value. */
    suspend fun runCollect(scope: CoroutineScope) =
        controller.openTokBinder.stateFlow().first()
}
