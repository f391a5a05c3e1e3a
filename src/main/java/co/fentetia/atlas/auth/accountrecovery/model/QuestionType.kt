/*
 * Closed set of question kinds; each kind has exactly one shared instance.
 */
package co.fentetia.atlas.auth.accountrecovery.model

sealed class QuestionType {
    data object Date : QuestionType()

    data object DropDown : QuestionType()

    data object TextBox : QuestionType()

    data object Radio : QuestionType()
}
