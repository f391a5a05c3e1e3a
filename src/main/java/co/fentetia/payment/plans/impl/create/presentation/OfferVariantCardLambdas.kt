/*
 * Two composable lambdas each render OfferVariantCard from a createOfferOption built with fixed
 * strings. Their click handlers are empty, so tapping either card does nothing.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composable
import co.fentetia.payment.plans.domain.models.OfferVariant

/**
 * Uses the BIGGEST_SAVINGS variant, unrecommended; amounts, savings and due date are passed as
 * literal text rather than computed from numbers.
 */
internal val BiggestSavingsCardLambda: @Composable () -> Unit = {
  OfferVariantCard(
    option = createOfferOption(
      id = "biggest_savings",
      variant = OfferVariant.BIGGEST_SAVINGS,
      label = "Biggest savings",
      paybackAmount = "₱4,400",
      savings = "Save ₱1,100",
      duration = "and pay back in 7 days",
      dueDate = "Jul 27",
    ),
    isRecommended = false,
    onClick = {},
  )
}

/**
 * Differs from the card above in the MORE_TIME variant, its own strings and being the recommended
 * one.
 */
internal val MoreTimeCardLambda: @Composable () -> Unit = {
  OfferVariantCard(
    option = createOfferOption(
      id = "more_time",
      variant = OfferVariant.MORE_TIME,
      label = "More time",
      paybackAmount = "₱4,950",
      savings = "Save ₱550",
      duration = "and pay back in 15 days",
      dueDate = "Aug 05",
    ),
    isRecommended = true,
    onClick = {},
  )
}
