/*
 * Contract for user registration; it declares no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface RegisterUserUseCase {
}
