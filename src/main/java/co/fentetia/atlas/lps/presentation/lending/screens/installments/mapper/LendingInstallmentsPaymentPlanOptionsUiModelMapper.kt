package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingPaymentPlanOptionUiModel

/**
 * Maps the instalment offers of a cadence to the payment plan's options.
 */
public interface LendingInstallmentsPaymentPlanOptionsUiModelMapper {
    fun buildOptions(installments: List<LpsInstallment>, cadence: InstallmentsCadence): List<LendingPaymentPlanOptionUiModel>
}
