/*
 * Holds display-ready text for one offer choice beside its id and OfferVariant; every other field
 * is a DisplayText, so no raw amounts or dates are kept.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.OfferVariant

data class OfferOptionUiModel(
  val id: String,
  val variant: OfferVariant,
  val tag: DisplayText,
  val payByLabel: DisplayText,
  val payByDate: DisplayText,
  val totalToPayLabel: DisplayText,
  val discountedAmount: DisplayText,
  val originalAmount: DisplayText,
  val savingsCaption: DisplayText,
  val savingsCaptionEmphasis: DisplayText,
)
