/*
 * Describes one security question with its prompt, hint, sub-text, input settings and an optional
 * validation rule, and can be passed as both Parcelable and Serializable.
 */
package co.fentetia.atlas.auth.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A null validation means the question carries no validation object.
 */
@Parcelize
data class SecurityQuestion(
    val answerKeypadType: String,
    val hintText: String,
    val inputType: InputType,
    val questionId: Int,
    val subText: String,
    val text: String,
    val validation: SecurityQuestionValidation?
) : Serializable, Parcelable
