/*
 * Binds the document-content contract to the user agreement repository in the activity scope.
 * Execute passes both strings to the repository unchanged.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = GetDocumentContentUseCase::class,
)
public class GetDocumentContentUseCaseImpl @Inject constructor(
    private val userAgreementRepo: UserAgreementRepo,
) : GetDocumentContentUseCase {
    /**
     * The return type is inferred from this call, so the repository must keep returning
     * RequestResult<Agreement> for this to override the interface.
     */
    override suspend fun execute(recordType: String, recordId: String) =
        userAgreementRepo.getUserAgreementWithRecords(recordType, recordId)
}
