/*
 * Contract for deciding on the status banner; it has no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface ShouldShowStatusBannerUseCase {
}
