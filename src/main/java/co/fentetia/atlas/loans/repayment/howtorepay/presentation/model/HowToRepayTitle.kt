/*
 * List row that holds only a string resource id for a heading.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.model

import androidx.annotation.StringRes

data class HowToRepayTitle(@StringRes val title: Int): HowToRepayItem()
