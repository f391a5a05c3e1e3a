package co.fentetia.userconsent.domain.usecase

/**
 * It declares no members, so callers need the Impl to reach execute.
 */
interface GetPrivacyConsentStatusUseCase {

}
