/*
 * Builds the LPS card model for a product type from the account of the person whose id is held in
 * SecuritySettings. execute fetches the account on the IO dispatcher, wrapping the fetch in retry.
 * An AccountNotFoundException leads to creating the account and then fetching it again. Any other
 * failure is thrown to the caller, so execute either returns a model or throws.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.retry
import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil contributes this class as the GetLpsCardModelUseCase binding in ActivityScope, so
 * injection sites ask for the interface.
 */
@ContributesBinding(ActivityScope::class)
class GetLpsCardModelUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val createAccountUseCase: LpsCreateAccountUseCase,
    private val securitySettings: SecuritySettings
) : GetLpsCardModelUseCase {

    /**
     * Failures are never wrapped in the model: they leave execute as exceptions from
     * fetchMultidrawCardData.
     */
    override suspend fun execute(productType: ProductType): LpsCardModel =
        fetchMultidrawCardData(productType).let { lpsAccount -> LpsCardModel(lpsAccount) }

    // Fetches the account on the IO dispatcher and creates it when it does not exist yet.
    private suspend fun fetchMultidrawCardData(productType: ProductType) = withContext(ioDispatcher) {
        when (
            val requestResult = retry {
                // personId is read on every attempt rather than stored, so each call uses the
                // current value in SecuritySettings.
                getAccountUseCase(securitySettings.personId, productType)
            }
        ) {
            is RequestResult.Success -> {
                requestResult.data
            }

            is RequestResult.Error -> {
                // Only AccountNotFoundException leads to creation; every other error ends the
                // call.
                when (val throwable = requestResult.throwable) {
                    is AccountNotFoundException -> {
                        createAccountAndReturnData(productType)
                    }

                    else -> {
                        // A Error without a throwable still fails, with an IllegalStateException
                        // in its place.
                        throw throwable
                            ?: IllegalStateException("Failed getting LPS account ${requestResult.throwable?.message}")
                    }
                }
            }
        }
    }

    private suspend fun createAccountAndReturnData(productType: ProductType) = run {
        // Creation runs once, outside retry, while both fetches are retried.
        when (val creationResult = createAccountUseCase(securitySettings.personId, productType)) {
            is RequestResult.Success -> {
                // After creation the account is fetched again, so the returned data always comes
                // from the get use case and never from the creation result.
                when (val postCreateAccountFetchResult = retry {
                    getAccountUseCase(securitySettings.personId, productType)
                }) {
                    is RequestResult.Success -> {
                        postCreateAccountFetchResult.data
                    }

                    is RequestResult.Error -> {
                        throw postCreateAccountFetchResult.throwable
                            ?: IllegalStateException("Failed fetching LPS account after creating it")
                    }
                }
            }

            is RequestResult.Error -> {
                // A failed creation is thrown as is, or as IllegalStateException when it carries
                // no throwable.
                throw creationResult.throwable
                    ?: IllegalStateException("Failed creating LPS account")
            }
        }
    }
}
