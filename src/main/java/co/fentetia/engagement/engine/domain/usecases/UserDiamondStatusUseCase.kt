/*
 * Contract for the user diamond status use case; it declares no members.
 */
package co.fentetia.engagement.engine.domain.usecases

interface UserDiamondStatusUseCase {

}
