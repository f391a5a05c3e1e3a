/*
 * List row for a button: a string resource id for its label, plus layout flags that all default to
 * false.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.model

import androidx.annotation.StringRes

data class HowToRepayButtonBar(
    @StringRes val buttonText: Int,
    val hideButton: Boolean = false,
    val secondaryButton: Boolean = false,
    val noTopMargin: Boolean = false,
    val noBottomMargin: Boolean = false
) : HowToRepayItem()
