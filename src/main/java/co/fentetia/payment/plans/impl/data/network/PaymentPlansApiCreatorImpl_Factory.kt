/*
 * Creates a new PaymentPlansApiCreatorImpl on each get(). The OkHttp decorator and session storage
 * come from providers. The other three arguments are always a new PaymentPlansApiConfig, a
 * NoOpRequestIdProvider and a DisabledDemoModeStatus, so the creator's request-id and demo header
 * steps always receive these fixed implementations.
 */
package co.fentetia.payment.plans.impl.data.network

import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.usersession.SessionInfoStorage

import dagger.internal.Factory

import ns.i_2

class PaymentPlansApiCreatorImpl_Factory(
    private val okHttpDecoratorFactory: AppOkHttpDecorator_Factory,
    private val sessionInfoStorageProvider: i_2<SessionInfoStorage>
) : Factory<PaymentPlansApiCreatorImpl> {
  override fun `get`(): PaymentPlansApiCreatorImpl =
      PaymentPlansApiCreatorImpl(PaymentPlansApiConfig(), sessionInfoStorageProvider.`get`(),
          okHttpDecoratorFactory.`get`(), NoOpRequestIdProvider(), DisabledDemoModeStatus())

  public companion object
}
