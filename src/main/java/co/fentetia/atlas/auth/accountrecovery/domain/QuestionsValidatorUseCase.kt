/*
 * Contract for checking one answer string against its question's rules.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.ComponentQuestion

interface QuestionsValidatorUseCase {
    fun isValidAnswer(question: ComponentQuestion, answer: String?): Boolean
}
