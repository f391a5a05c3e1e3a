/*
 * Produces EmailVerificationAmplitudeAnalyticsImpl instances with no injected inputs. create
 * returns a bare factory, and each get() constructs a fresh AnalyticsErrorMapper and passes it
 * through newInstance, so no two get() results share a mapper.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2

internal class EmailVerificationAmplitudeAnalyticsImpl_Factory : d_2<EmailVerificationAmplitudeAnalyticsImpl> {
    override fun get(): EmailVerificationAmplitudeAnalyticsImpl {
        return newInstance(AnalyticsErrorMapper())
    }

    companion object {
        @JvmStatic
        fun create(): EmailVerificationAmplitudeAnalyticsImpl_Factory {
            return EmailVerificationAmplitudeAnalyticsImpl_Factory()
        }

        @JvmStatic
        fun newInstance(errorMapper: AnalyticsErrorMapper): EmailVerificationAmplitudeAnalyticsImpl {
            return EmailVerificationAmplitudeAnalyticsImpl(errorMapper)
        }
    }
}
