/*
 * Contract for turning domain SectionOptions into the screen's CategoryOptionsUiModel.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions

interface CategoryOptionsUiMapper {
    fun map(categoryOptions: SectionOptions): CategoryOptionsUiModel
}
