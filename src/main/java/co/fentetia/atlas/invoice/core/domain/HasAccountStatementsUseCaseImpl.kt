/*
 * Answers whether the stored person has any account statements. It fetches them through the
 * repository and reduces the list to whether it is empty.
 */
package co.fentetia.atlas.invoice.core.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = HasAccountStatementsUseCase::class)
class HasAccountStatementsUseCaseImpl @Inject constructor(
    val getAccountStatementsUseCase: GetAccountStatementsUseCase,
) : HasAccountStatementsUseCase {

    override suspend fun execute(): RequestResult<Boolean> {
        // Fetches the statements of the stored person through the repository
        val getAccountStatements = getAccountStatementsUseCase as GetAccountStatementsUseCaseImpl
        val result = getAccountStatements.invoiceRepo.fetchAccountStatements(
            getAccountStatements.personIdStorage.personId,
        )

        // Two statements give Success(true) and none give Success(false), while an Error is
        // rebuilt with the same throwable.
        return when (result) {
            is RequestResult.Success -> RequestResult.Success(result.data.isNotEmpty())
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }
}
