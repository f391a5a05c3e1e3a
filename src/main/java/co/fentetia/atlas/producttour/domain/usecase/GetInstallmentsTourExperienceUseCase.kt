/*
 * Declares an empty interface that GetInstallmentsTourExperienceUseCaseImpl is bound to in
 * ActivityScope.
 */
package co.fentetia.atlas.producttour.domain.usecase

interface GetInstallmentsTourExperienceUseCase
