package co.fentetia.atlas.dagger

import android.app.Activity

import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutActivityComponent
import co.fentetia.cashout.domain.LoanDetails

/**
 * loanDetails and source are passed to the component as given. activity is typed as plain Activity.
 */
internal class DaggerAppInitializerComponentCashOutActivityComponent_362dc0a7Factory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashOutActivityComponent.Factory {
    override fun create(activity: Activity, loanDetails: LoanDetails, source: String): CashOutActivityComponent = DaggerAppInitializerComponentCashOutActivityComponent_362dc0a7Impl(appInitializerComponent, activity, loanDetails, source)
}
