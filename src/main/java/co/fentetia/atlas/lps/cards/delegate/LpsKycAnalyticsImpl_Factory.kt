/*
 * Creates a new KYC analytics instance on each get call, declaring a Home event whose Exit
 * property lists two KYC exit constants.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.atlas.constant.Amplitude.ExitValue
import dagger.internal.Factory

object LpsKycAnalyticsImpl_Factory : Factory<LpsKycAnalyticsImpl> {

    override fun get() = LpsKycAnalyticsImpl {
        event("Home") {
            property("Exit", values = listOf(ExitValue.KYC_PRIMARY_EXIT, ExitValue.KYC_SECONDARY_EXIT))
        }
    }
}
