/*
 * A group of options with an optional title, kept in the domain's item order.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel

data class SectionUiModel(
    val title: String?,
    val categoryUiModelList: List<CiCoOptionUiModel>
)
