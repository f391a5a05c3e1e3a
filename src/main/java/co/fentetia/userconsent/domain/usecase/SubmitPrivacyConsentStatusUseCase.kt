package co.fentetia.userconsent.domain.usecase

/**
 * It declares no members, while the Impl holds only the repository.
 */
interface SubmitPrivacyConsentStatusUseCase {

}
