/*
 * Turns each Params case into a LendingInstallmentsUiState. The amount slider, initial amount
 * summary and amount-confirmed states are built here, using the money formatter for the amount
 * text. Cadence, breakdown and calendar-phase cases go to the three injected sub-mappers. Most
 * cases receive the previous state as currentData, so each result is built on top of the state
 * before it. Anvil binds this class as LendingInstallmentsUiStateMapper in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@ContributesBinding(boundType = LendingInstallmentsUiStateMapper::class, scope = ActivityScope::class)
class LendingInstallmentsUiStateMapperImpl
@Inject
constructor(
    @JvmField val moneyFormatter: LpsMoneyFormatter,
    @JvmField val cadenceMapper: LendingInstallmentsCadenceUiStateMapper,
    @JvmField val calendarMapper: LendingInstallmentsCalendarUiStateMapper,
    @JvmField val breakdownMapper: LendingInstallmentsBreakdownUiStateMapper,
) : LendingInstallmentsUiStateMapper {

  // The when is exhaustive over the sealed Params. The CalendarPhaseParams branch catches both
  // PaymentPlanContent and CalendarContent, so a new subtype of CalendarPhaseParams needs no
  // branch here, but any other new Params subtype does.
  override fun toUiState(params: LendingInstallmentsUiStateMapper.Params): LendingInstallmentsUiState {
    return when (params) {
      is LendingInstallmentsUiStateMapper.Params.InitialSliderContent -> {
        // Starts a new state holding only the slider, with no selected date; nothing from an
        // earlier state carries over.
        LendingInstallmentsUiState(
            sections =
                persistentListOf(LendingInstallmentsSection.AmountSlider(params.sliderModel)),
            selectedDate = null,
        )
      }
      is LendingInstallmentsUiStateMapper.Params.InitialAmountSummaryContent -> {
        val formattedAmount =
            moneyFormatter.formatAmount(
                amount = params.drawAmount,
                productType = params.productType,
            )
        // The edit button stays hidden because this starting state has no slider to go back to.
        LendingInstallmentsUiState(
            sections =
                persistentListOf(
                    LendingInstallmentsSection.AmountSummary(
                        amountText = formattedAmount,
                        showEditButton = false,
                    )
                ),
            selectedDate = null,
            )
      }
      is LendingInstallmentsUiStateMapper.Params.AmountConfirmedContent -> {
        // Capture current state before transformation
        val currentData = params.currentData
        // Removes the slider, summary and cadence sections so the new summary and cadence can lead
        // the list. The other sections keep their relative order.
        val sectionsToRetain =
            currentData.sections
                .filterNot {
                  it is LendingInstallmentsSection.AmountSlider ||
                      it is LendingInstallmentsSection.AmountSummary ||
                      it is LendingInstallmentsSection.CadenceSelection
                }
        // This lookup reads currentData, which still holds its old sections, so a slider shown
        // before confirmation is found here even though it is dropped from the result.
        val sliderModel = currentData.findAmountSlider()
        val formattedAmount =
            moneyFormatter.formatAmount(
                amount = params.drawAmount,
                productType = params.productType,
            )
        // The edit button appears only when a slider model was found. A state built from
        // InitialAmountSummaryContent has no slider, so it gets false.
        val summarySection =
            LendingInstallmentsSection.AmountSummary(
                amountText = formattedAmount,
                showEditButton = sliderModel != null,
            )

        // Reusing the existing cadence section keeps an earlier cadence choice when the amount is
        // confirmed again.
        val currentCadence = currentData.findCadenceSelection()
        // Reuse the existing CadenceSelection or create a default one.
        // CadenceSelection is always present after amount confirmation.
        val cadenceSection =
            currentCadence ?: LendingInstallmentsSection.CadenceSelection()
        // The result order is summary, cadence, then the retained sections. For example,
        // [AmountSlider, X] becomes [AmountSummary(edit shown), CadenceSelection(), X].
        currentData.withSections(
            sections = (persistentListOf(summarySection, cadenceSection) + sectionsToRetain).toPersistentList(),
        )
      }
      is LendingInstallmentsUiStateMapper.Params.CadenceContent -> {
        cadenceMapper.map(
            LendingInstallmentsCadenceUiStateMapper.Params.AvailableCadences(
                cadences = params.cadences,
                productType = params.productType,
                selectedCadence = params.selectedCadence,
                currentData = params.currentData,
            )
        )
      }
      is LendingInstallmentsUiStateMapper.Params.CadenceConfirmedContent -> {
        cadenceMapper.map(
            LendingInstallmentsCadenceUiStateMapper.Params.ConfirmedCadence(
                selectedCadence = params.selectedCadence,
                currentData = params.currentData,
            )
        )
      }
      is LendingInstallmentsUiStateMapper.Params.BreakdownContent -> {
        // The breakdown mapper receives the whole params, including currentData.
        breakdownMapper.mapBreakdown(params)
      }
      is LendingInstallmentsUiStateMapper.Params.CalendarPhaseParams -> {
        calendarMapper.mapCalendarPhase(params)
      }
    }
  }
}
