/*
 * Declares an empty binding type for GetProductTourDataUseCaseImpl in ActivityScope.
 */
package co.fentetia.atlas.producttour.domain.usecase

interface GetProductTourDataUseCase
