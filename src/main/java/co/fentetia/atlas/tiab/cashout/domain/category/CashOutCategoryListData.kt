/*
 * Carries the section options loaded for a disbursement together with that disbursement's data.
 */
package co.fentetia.atlas.tiab.cashout.domain.category

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashout.model.domain.DisbursementData

data class CashOutCategoryListData(
    val categoryOptions: SectionOptions,
    val disbursementData: DisbursementData
)
