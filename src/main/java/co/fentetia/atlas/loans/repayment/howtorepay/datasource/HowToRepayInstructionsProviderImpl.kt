/*
 * Holds the Context the repayment activity uses to load instruction text.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.datasource

import android.content.Context

class HowToRepayInstructionsProviderImpl(
    val context: Context
)
