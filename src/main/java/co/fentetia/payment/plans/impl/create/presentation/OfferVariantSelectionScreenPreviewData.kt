/*
 * Builds a fixed Success state with two offer options for screen previews. The caller's
 * selectedOptionId is passed through unchanged, so a preview can pass null or one of the option
 * ids, "biggest_savings" or "more_time". The expiry time is read from the system clock, so each
 * call returns a different offerExpirationTimeMillis.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.impl.create.presentation.models.OfferOptionUiModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import kotlinx.collections.immutable.persistentListOf

internal fun OfferVariantSelectionScreenPreviewData(selectedOptionId: String?) =
    OfferVariantSelectionViewModel.UiState.Success(
        title = StringDisplayText("Exclusive offer for you"),
        subtitle = StringDisplayText("Clear your balance and get back on track."),
        // Two days from now.
        offerExpirationTimeMillis = System.currentTimeMillis() + 172_800_000L,
        sectionHeader = StringDisplayText("Choose the plan that fits you"),
        options = persistentListOf(
            OfferOptionUiModel(
                id = "biggest_savings",
                variant = OfferVariant.BIGGEST_SAVINGS,
                tag = StringDisplayText("Biggest savings"),
                payByLabel = StringDisplayText("Pay by"),
                payByDate = StringDisplayText("Jul 27"),
                totalToPayLabel = StringDisplayText("Total to pay"),
                discountedAmount = StringDisplayText("₱4,400"),
                originalAmount = StringDisplayText("₱5,500"),
                savingsCaption = StringDisplayText("Save ₱1,100"),
                savingsCaptionEmphasis = StringDisplayText("and pay back in 7 days"),
            ),
            OfferOptionUiModel(
                id = "more_time",
                variant = OfferVariant.MORE_TIME,
                tag = StringDisplayText("More time"),
                payByLabel = StringDisplayText("Pay by"),
                payByDate = StringDisplayText("Aug 05"),
                totalToPayLabel = StringDisplayText("Total to pay"),
                discountedAmount = StringDisplayText("₱4,950"),
                originalAmount = StringDisplayText("₱5,500"),
                savingsCaption = StringDisplayText("Save ₱550"),
                savingsCaptionEmphasis = StringDisplayText("and pay back in 15 days"),
            ),
        ),
        primaryCtaLabel = StringDisplayText("Commit to this plan"),
        secondaryCtaLabel = StringDisplayText("No thanks, I'll pay ₱5,500"),
        selectedOptionId = selectedOptionId,
    )
