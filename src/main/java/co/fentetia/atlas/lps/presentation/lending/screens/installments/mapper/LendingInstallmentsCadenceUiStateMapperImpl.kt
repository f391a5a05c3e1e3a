/*
 * Builds the installments screen state for the cadence step from a Params value. While a cadence
 * is being chosen, it turns each available cadence into an option with a label and a formatted
 * starting payment, then appends one cadence-selection section. Once a cadence is confirmed, it
 * appends a summary of that cadence followed by a new calendar instead. Both paths first pass the
 * current sections through otherSections. That removes any cadence, calendar, payment date, plan
 * or breakdown section from an earlier step before the new ones are added, and the remaining
 * sections keep their order.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import kotlinx.collections.immutable.toImmutableList
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingCadenceOptionUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsCadenceUiStateMapper.Params
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import java.time.DayOfWeek
import mx.com.tala.R

/**
 * Anvil binds this class as the LendingInstallmentsCadenceUiStateMapper for ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LendingInstallmentsCadenceUiStateMapper::class)
public class LendingInstallmentsCadenceUiStateMapperImpl constructor(
    private val moneyFormatter: LpsMoneyFormatter,
) : LendingInstallmentsCadenceUiStateMapper {

    /**
     * The when has no else branch, so a new Params subtype will not compile until it is handled
     * here.
     */
    override fun map(params: Params): LendingInstallmentsUiState {
        return when (params) {
            is Params.AvailableCadences -> mapAvailableCadences(params)
            is Params.ConfirmedCadence -> mapConfirmedCadence(params)
        }
    }

    private fun mapAvailableCadences(params: Params.AvailableCadences): LendingInstallmentsUiState {
        // Option ids are the cadence enum names, the same values used for selectedCadenceId below,
        // so selection is matched by name. BIWEEKLY_14 and BIWEEKLY_15 share a label but keep
        // separate ids. An empty cadence list yields a selection section with no options.
        val cadenceOptions = (
            params.cadences.map { availableCadence ->
                LendingCadenceOptionUiModel(
                    id = availableCadence.cadence.name,
                    label = ResourceDisplayText(cadenceLabelResId(availableCadence.cadence)),
                    priceDescription = ResourceDisplayText(R.string.lending_cadence_plans_start_at),
                    price = moneyFormatter.formatAmount(
                        availableCadence.startingPayment,
                        params.productType,
                    ),
                )
            }
        ).toImmutableList()

        // selectedCadenceId is null until a cadence is chosen, and then no option matches it.
        val cadenceSection = LendingInstallmentsSection.CadenceSelection(
            options = cadenceOptions,
            selectedCadenceId = params.selectedCadence?.name,
        )

        val updatedSections = (
            params.currentData.sections
                .otherSections() + cadenceSection
        ).toImmutableList()

        return params.currentData.withSections(updatedSections)
    }

    private fun mapConfirmedCadence(params: Params.ConfirmedCadence): LendingInstallmentsUiState {
        val summaryLabel = ResourceDisplayText(cadenceLabelResId(params.selectedCadence))

        val summarySection = LendingInstallmentsSection.CadenceSummary(
            cadenceText = summaryLabel,
        )

        // Confirming always starts a fresh calendar with no day selected.
        val defaultCalendarState = buildDefaultCalendarState()

        val calendarSection = LendingInstallmentsSection.Calendar(
            calendarState = defaultCalendarState,
            showScrollHint = true,
            firstDayOfWeek = DayOfWeek.SUNDAY,
            isLoading = false,
        )

        // The summary and the calendar go after every kept section, in that order; the selection
        // section from the earlier step is dropped by otherSections.
        val updatedSections = (
            params.currentData.sections
                .otherSections() + summarySection + calendarSection
        ).toImmutableList()

        return params.currentData.withSections(updatedSections)
    }

    private fun cadenceLabelResId(cadence: InstallmentsCadence): Int =
        when (cadence) {
            InstallmentsCadence.WEEKLY -> R.string.lending_cadence_weekly
            // Both fortnightly variants share one label, so the text on screen cannot tell them
            // apart; the when covers every cadence without an else.
            InstallmentsCadence.BIWEEKLY_14,
            InstallmentsCadence.BIWEEKLY_15,
            -> R.string.lending_cadence_bi_weekly
            InstallmentsCadence.MONTHLY -> R.string.lending_cadence_monthly
            InstallmentsCadence.PAY_ALL_AT_ONCE -> R.string.lending_cadence_pay_at_once
        }
}
