/*
 * Memberless interface; ClearSignRequestProductItemIdUseCaseImpl is bound to it in ActivityScope.
 */
package co.fentetia.useragreement.domain.usecase

interface ClearSignRequestProductItemIdUseCase
