package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.preferences.SecuritySettings
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxMaybe

/**
 * The main product's card before recoveries: the product assigned to the person (synced from the
 * server) decides between the line of credit's card and the loan's. A failed sync or line of
 * credit read fails the Maybe with a [MainProductCardException] naming the step.
 */
class GetProductCardModelUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val loanCardModelUseCase: GetLoanCardModelUseCase,
    private val lpsCardModelUseCase: GetLpsCardModelUseCase,
    private val mapSyncLpsErrorTypeUseCase: MapSyncLpsErrorTypeUseCase,
    private val securitySettings: SecuritySettings,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
) : GetProductCardModelUseCase {

    fun get(): Maybe<MainProductCardModel> = rxMaybe(ioDispatcher) {
        val productType = when (val result = syncLpsProductUseCase.sync(securitySettings.personId)) {
            is SyncLpsProductUseCase.Result.Success -> result.productType
            is SyncLpsProductUseCase.Result.Error -> throw MainProductCardException(
                result.throwable,
                MainProductCardException.ExceptionContext.SYNC_PRODUCT,
                result.errorType,
            )
        }
        if (productType.isLpsProduct()) {
            try {
                lpsCardModelUseCase.execute(productType)
            } catch (error: Throwable) {
                throw MainProductCardException(
                    error,
                    MainProductCardException.ExceptionContext.GET_LPS_CARD,
                    mapSyncLpsErrorTypeUseCase.mapToErrorType(SyncLpsErrorType.ACCOUNT_FAILED, error),
                )
            }
        } else {
            loanCardModelUseCase.execute().first()
        }
    }
}
