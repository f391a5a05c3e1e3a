/*
 * Wraps the view model so that a field's answer selection can be passed as a bound
 * method-reference callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class AnswerSelectedReference(private val viewModel: DynamicFormsViewModel) {

    fun answerSelected(id: String, answer: String) {
        viewModel.onAnswerSelected(id, answer)
    }
}
