/*
 * Models one payment-frequency choice: its display text, the plan options under it, and its
 * selection flag.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import collections.ItemCollection

/**
 * isSelected is not tied to the flags of the nested options.
 */
data class PaymentFrequencyItem(
    val paymentFrequency: PaymentPlanFrequency,
    val text: DisplayText,
    val paymentFrequencyOptions: ItemCollection<PaymentFrequencyOption>,
    val isSelected: Boolean,
)
