/*
 * Memberless interface; GetConsentsMetadataUseCaseImpl is bound to it in ActivityScope.
 */
package co.fentetia.useragreement.domain.usecase

interface GetConsentsMetadataUseCase
