package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model

import android.os.Parcelable
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.parcelers.ImmutableListParceler
import kotlinx.collections.immutable.ImmutableList
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Complete UI data model for PaymentDate screen
 *
 * Contains all display-ready content for date selection screen
 *
 * @property title Screen title
 * @property subtitle Instruction text
 * @property paymentInfoItems Collection of payment info rows
 * @property ctaTitle Call-to-action button text
 * @property viewUpdatedPlanCtaTitle Call-to-action button text for viewing the updated plan
 * @property availableDaysState Available days state
 * @property isLoading Whether data is loading
 * @property firstDayOfWeek First day of week for calendar
 */
@Parcelize
@TypeParceler<ImmutableList<LabelWithValue>, ImmutableListParceler>()
/**
 * paymentInfoItems is written by ImmutableListParceler through the TypeParceler annotation, and
 * every other property type must be parcelable itself. Omitted arguments give no updated-plan CTA,
 * a non-loading state and weeks starting on Sunday.
 */
data class PaymentDateUiModel(
    val title: DisplayText,
    val subtitle: DisplayText,
    val paymentInfoItems: ImmutableList<LabelWithValue>,
    val ctaTitle: DisplayText,
    val viewUpdatedPlanCtaTitle: DisplayText? = null,
    val availableDaysState: AvailableDaysState,
    val isLoading: Boolean = false,
    val firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
) : Parcelable
