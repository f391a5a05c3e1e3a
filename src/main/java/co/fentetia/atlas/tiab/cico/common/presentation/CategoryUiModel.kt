/*
 * Holds the immutable display data for one selectable category: the shared option fields, its type
 * key, an optional navigation action and optional required inputs.
 */
package co.fentetia.atlas.tiab.cico.common.presentation

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.m3.theme.models.DisplayText

/**
 * Callers may omit action and requiredDataList, which default to null.
 */
data class CategoryUiModel(
    val categoryType: String,
    override val name: DisplayText,
    override val fee: DisplayText,
    override val isEnabled: Boolean,
    override val isFeeDisplayable: Boolean,
    override val icon: Int,
    override val tag: DisplayText,
    val action: Action.NextScreen? = null,
    val requiredDataList: List<RequiredDataUiModel>? = null
) : CiCoOptionUiModel
