/*
 * Builds a GetDocumentContentUseCaseImpl on each get call, around a repository taken from the repo
 * factory.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.Factory

public class GetDocumentContentUseCaseImpl_Factory(private val userAgreementRepoFactory: UserAgreementRepoImpl_Factory) : Factory<GetDocumentContentUseCaseImpl> {
    /**
     * The cast requires the repo factory's result to be a UserAgreementRepo.
     */
    override fun get(): GetDocumentContentUseCaseImpl {
        return GetDocumentContentUseCaseImpl(this.userAgreementRepoFactory.get() as UserAgreementRepo)
    }

    public companion object
}
