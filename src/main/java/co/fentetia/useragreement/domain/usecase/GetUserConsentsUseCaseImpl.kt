/*
 * Loads the user's consents for a product item from the repository and can drop the ones already
 * submitted. execute needs repo to be a UserAgreementRepoImpl because it calls getUserConsents on
 * that type. loanId is passed as productItemId and idPublic as product.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.domain.models.UserConsents
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetUserConsentsUseCase::class, scope = ActivityScope::class)
class GetUserConsentsUseCaseImpl @Inject constructor(
    private val repo: UserAgreementRepo
) : GetUserConsentsUseCase {

    /**
     * Errors come back as they are, and the filter runs only on success.
     */
    override suspend fun execute(loanId: Long, idPublic: String, onlySignRequired: Boolean): RequestResult<UserConsents> = when (val result = (repo as UserAgreementRepoImpl).getUserConsents(productItemId = loanId, product = idPublic)) {
        is RequestResult.Success -> {
            if (onlySignRequired) {
                // Consents whose isSubmitted is true are removed through copy, so 3 consents with
                // 1 submitted leave 2, and the other UserConsents fields are kept.
                RequestResult.Success(result.data.copy(consents = result.data.consents.filter { !it.isSubmitted }))
            } else {
                result
            }
        }
        is RequestResult.Error -> result
    }
}
