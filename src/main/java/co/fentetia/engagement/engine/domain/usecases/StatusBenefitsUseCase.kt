/*
 * Contract for the status benefits use case; it declares no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface StatusBenefitsUseCase {
}
