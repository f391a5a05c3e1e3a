package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import co.fentetia.components.inputfield.model.TalaInputModel

import d30.c_2

import lk.g_2

/**
 * suggestionTextList may be omitted; it then takes whatever g_2.p0() returns.
 */
data class UserInput(
    val inputUiType: InputType,
    val inputModel: TalaInputModel,
    val suggestionTextList: c_2<String> = g_2.p0()
)
