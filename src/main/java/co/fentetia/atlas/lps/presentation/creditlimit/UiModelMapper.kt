package co.fentetia.atlas.lps.presentation.creditlimit

import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

/**
 * Maps the changed credit limit to the dialog's UI model (no file held it; written from the view
 * model's call): an increase is celebrated with confetti, a decrease is not.
 */
class UiModelMapper(private val strings: StringResourceResolver) {

    fun map(creditLimit: Money, isCreditIncreased: Boolean): LpsCreditLimitChangedUiModel =
        if (isCreditIncreased) {
            LpsCreditLimitChangedUiModel(
                amount = creditLimit,
                title = strings.getString(R.string.lps_credit_limit_increased_title),
                subtitle = strings.getString(R.string.lps_credit_limit_increased_subtitle),
                iconRes = R.drawable.lps_credit_limit_increased,
                showConfetti = true,
            )
        } else {
            LpsCreditLimitChangedUiModel(
                amount = creditLimit,
                title = strings.getString(R.string.lps_credit_limit_decreased_title),
                subtitle = strings.getString(R.string.lps_credit_limit_decreased_subtitle),
                iconRes = R.drawable.lps_credit_limit_decreased,
                showConfetti = false,
            )
        }
}
