/*
 * Input for building a tour's content, with one variant per tour kind; the growth hub and wallet
 * variants are objects because those tours need no parameters.
 */
package co.fentetia.atlas.producttour.domain.model

import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.sdui.domain.actions.models.CashbackTreatmentType
import co.fentetia.common.core.domain.models.Money

sealed interface ProductTourData {
    /**
     * Unlike ProductTourType.Installments, this holds a limit-increase flag and an installment
     * option count rather than an account id and available amount.
     */
    data class LPSProductTourData(
        val experience: InstallmentsTourExperience,
        val isLimitIncreased: Boolean,
        val creditLimit: Money,
        val installmentOptions: Int,
    ) : ProductTourData

    data class CashBackProductTourData(
        val treatmentType: CashbackTreatmentType,
    ) : ProductTourData

    data object GrowthHubProductTourData : ProductTourData
    data object WalletTourProductTourData : ProductTourData
}
