/*
 * Defines the fixed set of recovery actions: choosing another date, creating a payment plan,
 * opening contact channels and making a payment. Each one is a data object singleton that fixes
 * its icon and its title and description string resources. Because the base is sealed, a when over
 * the options can be exhaustive.
 */
package co.fentetia.recoveries.presentation.models

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * These fields are set only through the subclasses, so each option's display values are constant.
 */
sealed class RecoveriesOption(
    val iconRes: TalaIconResource,
    val titleRes: ResourceDisplayText,
    val descriptionRes: ResourceDisplayText
) {
    data object CreatePtpOption :
        RecoveriesOption(
            iconRes = TalaIconResource.Calendar,
            titleRes = ResourceDisplayText(R.string.choose_another_date),
            descriptionRes = ResourceDisplayText(R.string.choose_another_date_description)
        )

    data object CreatePaymentPlanOption :
        RecoveriesOption(
            iconRes = TalaIconResource.Clock,
            titleRes = ResourceDisplayText(R.string.create_a_payment_plan),
            descriptionRes = ResourceDisplayText(R.string.create_a_payment_plan_description)
        )

    data object ContactChannelsOption :
        RecoveriesOption(
            iconRes = TalaIconResource.Phone,
            titleRes = ResourceDisplayText(R.string.contact_tala),
            descriptionRes = ResourceDisplayText(R.string.contact_tala_description)
        )

    data object MakeAPayment :
        RecoveriesOption(
            iconRes = TalaIconResource.Card,
            titleRes = ResourceDisplayText(R.string.recoveries_make_a_payment),
            descriptionRes = ResourceDisplayText(R.string.recoveries_make_a_payment_description)
        )

}
