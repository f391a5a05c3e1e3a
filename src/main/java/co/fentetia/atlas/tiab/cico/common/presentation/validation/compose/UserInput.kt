package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import co.fentetia.components.inputfield.model.TalaInputModel

import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList as c_2

import kotlinx.collections.immutable.persistentListOf

/**
 * suggestionTextList may be omitted; it is then empty.
 */
data class UserInput(
    val inputUiType: InputType,
    val inputModel: TalaInputModel,
    val suggestionTextList: c_2<DisplayText> = persistentListOf()
)
