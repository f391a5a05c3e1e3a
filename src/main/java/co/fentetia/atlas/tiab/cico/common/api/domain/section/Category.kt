/*
 * Parcelable section item describing one category with its fee text, its enabled and fee-display
 * flags, and an icon number.
 */
package co.fentetia.atlas.tiab.cico.common.api.domain.section

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val categoryType: String,
    val categoryName: String,
    val fee: String,
    val isEnabled: Boolean,
    val isFeeDisplayable: Boolean,
    val icon: Int,
    val tag: String? = null,
    val action: Action.NextScreen? = null,
    val requiredData: List<RequiredData>? = null
): SectionItem
