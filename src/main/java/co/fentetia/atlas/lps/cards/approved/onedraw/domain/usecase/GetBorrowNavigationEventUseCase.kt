package co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase

interface GetBorrowNavigationEventUseCase {

    /**
     * Either the event to navigate with, or the throwable that stopped one being produced.
     */
    sealed interface Result {
        data class Success(val event: BorrowNavigationEvent) : Result

        data class Error(val error: Throwable) : Result
    }
}
