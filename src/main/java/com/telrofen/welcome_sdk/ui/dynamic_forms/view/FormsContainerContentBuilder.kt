/*
 * Turns a forms container's UI state into list content on the given scope. An optional title entry
 * comes first, then a single batched call covers every question, passing the same question list to
 * both the per-item lambda and the inputs lambda.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.internal.a_2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import i2.c_2
import i2.i_2
import i2.u_2

internal class FormsContainerContentBuilder(
    private val state: FormsContainerUiState,
    private val viewModel: DynamicFormsViewModel,
) : (u_2) -> Unit {

    override fun invoke(scope: u_2) {
        buildContent(scope)
    }

    fun buildContent(scope: u_2) {
        // A null title adds no title entry, and the questions are still emitted.
        state.title?.also { title ->
            c_2.c(scope, a_2(-618988903, DynamicFormsTitleLambda(title), true))
        }
        val items = state.questions
        // One list item per question, each wrapped in a tracked composable lambda
        (scope as i_2).p(
            items.size,
            null,
            ListItemLambda(items),
            a_2(-1091073711, DynamicFormsInputsLambda(items, viewModel), true),
        )
    }
}
