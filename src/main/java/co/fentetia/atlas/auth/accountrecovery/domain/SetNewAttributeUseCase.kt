/*
 * Contract for submitting a new attribute with the chosen option index.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

interface SetNewAttributeUseCase {
    suspend fun execute(newAttribute: String, selectedOptionIndex: Int): SetNewAttributeUseCaseImpl.SetNewAttributeResult
}
