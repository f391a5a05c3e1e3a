/*
 * Fetches the current person's LPS account and narrows its status to Drawn, returning a Kotlin
 * Result. The person id comes from the injected storage and the account from getAccountUseCase. A
 * non-Drawn status or a failed request becomes a failure.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetLpsDrawnStatusUseCase::class)
class GetLpsDrawnStatusUseCaseImpl @Inject constructor(
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val personIdStorage: PersonIdStorage,
) : GetLpsDrawnStatusUseCase {

    /**
     * Get the LPS account of the current person from the server.
     * @return Drawn status of the account, or a failure if it is not drawn or the request failed.
     */
    override suspend fun execute(): Result<AccountStatus.Drawn> {
        // The storage is cast to SecuritySettingsImpl to read personId, and the account use case
        // is called through its invoke operator.
        return when (val requestResult = getAccountUseCase((personIdStorage as SecuritySettingsImpl).personId)) {
            is RequestResult.Success -> {
                // runCatching turns a failed cast of the data, or the error()
                // IllegalStateException for a non-Drawn status, into Result.failure.
                runCatching {
                    (requestResult.data as LpsAccount).accountStatus.let { accountStatus ->
                        accountStatus as? AccountStatus.Drawn
                            ?: (error("LPS account status is NOT in Drawn status"))
                    }
                }
            }
            is RequestResult.Error -> {
                // A null throwable is replaced, so the failure always carries an exception.
                Result.failure(requestResult.throwable ?: Exception("Unknown error on getLpsAccountUseCase"))
            }
        }
    }
}
