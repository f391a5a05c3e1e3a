package co.fentetia.useragreement.domain.usecase

/**
 * Whether a signature request was started for the product item; HasSignRequestForProductItemIdUseCaseImpl
 * is bound to it in ActivityScope.
 */
interface HasSignRequestForProductItemIdUseCase {
    fun hasSignRequest(productItemId: Long): Boolean
}
