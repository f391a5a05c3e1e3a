package co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.preferences.SecuritySettings
import io.reactivex.Completable

/** Acknowledges the payment's success under the stored session; with none, fails without a call. */
class PaymentSuccessRepositoryImpl(
    private val api: PaymentSuccessApi,
    private val securitySettings: SecuritySettings
) : PaymentSuccessRepository {

    override fun acknowledgePaymentSuccess(): Completable =
        securitySettings.sessionId()?.let { api.acknowledgePaymentSuccess(it) }
            ?: Completable.error(InvalidSessionException("session is null"))
}
