package co.fentetia.legacy.cashin.legacypaymentflow

import co.fentetia.preferences.SecuritySettings
import javax.inject.Provider

/** The older Philippine payment step's provider under the name that the older components call (no file held it). */
object LegacyPaymentTransactionFlowPhFactory {
    @JvmStatic
    fun create(securitySettings: Provider<SecuritySettings>): Provider<LegacyPaymentTransactionFlowPh> =
        Provider { LegacyPaymentTransactionFlowPh(securitySettings.get()) }
}
