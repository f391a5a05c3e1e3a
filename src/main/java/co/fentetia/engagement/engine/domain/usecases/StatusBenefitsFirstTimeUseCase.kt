/*
 * Contract for the first-time status benefits use case; it declares no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface StatusBenefitsFirstTimeUseCase {
}
