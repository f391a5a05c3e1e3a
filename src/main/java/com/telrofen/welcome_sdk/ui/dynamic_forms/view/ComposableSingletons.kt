/*
 * Holds preview composable lambdas as stored properties, so each is built once when its object
 * initializes and is then reused. The text-input preview passes sample state and no-op callbacks
 * to FormsTextInputView, and the yes/no preview does the same for FormsYesNoScreen through a
 * method reference.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

/**
 * This object is used to avoid creating instances of composable lambdas too frequently.
 */
object ComposableSingletons {

    object FormsTextInputViewKt {

        internal val lambda_1: (@Composable () -> Unit) = { TextInputPreview.showPreview() }
        object TextInputPreview {
            @Composable
            fun showPreview() {
                // Both callbacks ignore their arguments, so typing in the preview changes no
                // state.
                val onInputChange = object : Function2<String?, String?, Unit> {
                    override fun invoke(p1: String?, p2: String?) {

                    }
                }

                val onTextChange = {input: String? ->

                }
                FormsTextInputView(
                    FormsTextInputUiState.previewTextData(),
                    onInputChange,
                    onTextChange
                )
            }
        }

        /**
         * Each of these lambdas only forwards to a renderPreview call and holds no state of its
         * own.
         */
        internal val lambda_2: (@Composable () -> Unit) = { TextInputPreview4.renderPreview() }
        internal val lambda_3: (@Composable () -> Unit) = { TextInputPreview1.renderPreview() }
        internal val lambda_4: (@Composable () -> Unit) = { TextInputPreview3.renderPreview() }
        internal val lambda_5: (@Composable () -> Unit) = { TextInputPreview2.renderPreview() }
    }


    object FormsYesNoScreenKt {

        /**
         * The bound reference hands the screen a handler taking a question id and a Boolean that
         * does nothing.
         */
        internal val lambda_1: (@Composable () -> Unit) = {
            FormsYesNoScreen(FormsYesNoUiState.previewData(), YesNoValueChange::onValueChange) }
        object YesNoValueChange {
            fun onValueChange(questionId: String, isYesSelected: Boolean) { }
        }
    }
}
