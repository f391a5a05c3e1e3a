/*
 * Carries a failure from the main product card flow, with the step that failed and its
 * SyncLpsErrorType next to the cause.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType

class MainProductCardException(
    cause: Throwable?,
    val exceptionContext: ExceptionContext,
    val errorType: SyncLpsErrorType,
) : Exception(cause) {
    enum class ExceptionContext {
        GET_LPS_CARD,
        SYNC_PRODUCT
    }
}
