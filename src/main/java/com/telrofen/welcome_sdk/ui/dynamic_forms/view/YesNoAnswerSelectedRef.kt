/*
 * Exposes the view model as a (String, Boolean) callback for yes/no questions; each call forwards
 * the question id and selected value to onYesNoAnswerSelected.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class YesNoAnswerSelectedRef(private val viewModel: DynamicFormsViewModel) : (String, Boolean) -> Unit {
    override fun invoke(questionId: String, selectedValue: Boolean) {
        selectYesNoAnswer(questionId, selectedValue)
    }

    fun selectYesNoAnswer(questionId: String, selectedValue: Boolean) =
        viewModel.onYesNoAnswerSelected(questionId, selectedValue)
}
