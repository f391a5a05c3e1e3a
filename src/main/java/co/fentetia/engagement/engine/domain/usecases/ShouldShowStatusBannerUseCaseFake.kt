/*
 * Implements the banner contract with no state or members of its own.
 */
package co.fentetia.engagement.engine.domain.usecases

class ShouldShowStatusBannerUseCaseFake : ShouldShowStatusBannerUseCase{
}
