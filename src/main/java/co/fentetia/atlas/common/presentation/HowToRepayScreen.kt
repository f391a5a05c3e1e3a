/*
 * Describes the how-to-repay destination, optionally carrying one loan that is passed on as
 * payableLoan when its activity Intent is built.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity

/**
 * The null default lets callers open the screen without naming a loan.
 */
data class HowToRepayScreen(private val loansAtlas: PayableLoan? = null) : ActivityScreen {
  override fun createIntent(context: Context) =
    HowToRepayActivity.newIntent(context = context, payableLoan = loansAtlas)
}
