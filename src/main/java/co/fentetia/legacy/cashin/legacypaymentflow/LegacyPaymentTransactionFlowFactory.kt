package co.fentetia.legacy.cashin.legacypaymentflow

import android.app.Activity
import co.fentetia.legacy.auth.utils.LogoutNavigator
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSource
import co.fentetia.usersession.SessionInfoStorage
import dagger.Lazy
import javax.inject.Provider

/** The older Kenyan payment step's provider under the name that the older components call (no file held it). */
object LegacyPaymentTransactionFlowFactory {
    @JvmStatic
    fun create(
        activity: Provider<Activity>,
        sessionInfoStorage: Provider<SessionInfoStorage>,
        logoutNavigator: Provider<LogoutNavigator>,
        cashInInfoDataSource: Provider<CashInInfoDataSource>
    ): Provider<LegacyPaymentTransactionFlowKe> = Provider {
        LegacyPaymentTransactionFlowKe(activity.get(), sessionInfoStorage.get(), Lazy { logoutNavigator.get() }, cashInInfoDataSource.get())
    }
}
