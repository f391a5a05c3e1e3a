/*
 * Supplies PaymentPlanApi. Each get() takes a new PaymentPlansApiCreatorImpl from its factory and
 * builds a new Retrofit-backed API from it. If createApi returns null, it fails with a
 * NullPointerException carrying the given message.
 */
package co.fentetia.payment.plans.impl.dagger

import co.fentetia.payment.plans.data.network.PaymentPlanApi
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreator
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory

import dagger.internal.Factory
import dagger.internal.Preconditions

class PaymentPlanServiceModule_ProvideApiFactory(
    module: PaymentPlanServiceModule,
    private val apiCreatorFactory: PaymentPlansApiCreatorImpl_Factory
) : Factory<PaymentPlanApi> {
  override fun `get`(): PaymentPlanApi {
    val apiCreator: PaymentPlansApiCreator = apiCreatorFactory.`get`()
    // The cast always succeeds because apiCreatorFactory.get() is declared to return
    // PaymentPlansApiCreatorImpl. It is needed because createApi exists only on the
    // implementation, not on the interface.
    return Preconditions.checkNotNull((apiCreator as PaymentPlansApiCreatorImpl).createApi(),
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object
}
