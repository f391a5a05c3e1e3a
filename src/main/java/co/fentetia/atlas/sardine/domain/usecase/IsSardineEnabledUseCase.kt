/*
 * Declares a suspending invoke operator, so callers write useCase() to get a Boolean.
 */
package co.fentetia.atlas.sardine.domain.usecase

interface IsSardineEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
