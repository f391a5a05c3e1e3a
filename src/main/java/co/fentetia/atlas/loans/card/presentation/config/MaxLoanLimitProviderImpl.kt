/*
 * Implements MaxLoanLimitProvider by holding a context, the loan card UI config and a currency.
 * Anvil contributes it as that interface's binding in ActivityScope.
 */
package co.fentetia.atlas.loans.card.presentation.config

import android.content.Context

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = MaxLoanLimitProvider::class, scope = ActivityScope::class)
class MaxLoanLimitProviderImpl(
    val context: Context,
    val uiConfig: LoanCardsUiConfig,
    val currency: Currency,
) : MaxLoanLimitProvider {}
