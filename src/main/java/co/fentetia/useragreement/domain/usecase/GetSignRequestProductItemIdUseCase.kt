/*
 * Memberless interface; GetSignRequestProductItemIdUseCaseImpl is bound to it in ActivityScope.
 */
package co.fentetia.useragreement.domain.usecase

interface GetSignRequestProductItemIdUseCase
