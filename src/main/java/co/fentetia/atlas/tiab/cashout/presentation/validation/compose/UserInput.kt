/*
 * Pairs an input's kind with its field model and a defaulted value of suggestion display texts.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.models.DisplayText

import m30.c_2

import n30.m

data class UserInput(
    val inputUiType: InputType,
    val inputModel: TalaInputModel,
    val suggestionTextList: c_2<DisplayText> = m.N(),
)
