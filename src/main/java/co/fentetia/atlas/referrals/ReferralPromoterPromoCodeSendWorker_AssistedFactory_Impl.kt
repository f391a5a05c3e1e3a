/*
 * Builds a ReferralPromoterPromoCodeSendWorker for WorkManager. It takes the referrals interactor
 * and the promo code storage from the factory's providers, casts each one, and passes them in with
 * the context and parameters.
 */
package co.fentetia.atlas.referrals

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.referrals.domain.ReferralsInteractor

class ReferralPromoterPromoCodeSendWorker_AssistedFactory_Impl(
  val factory: ReferralPromoterPromoCodeSendWorker_Factory,
) : ChildWorkerFactory {
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    val referralsInteractor = factory.referralsInteractorProvider.get() as ReferralsInteractor
    // This provider is a PromoCodeLocalStorageImpl_Factory, which matches the worker's later cast
    // to PromoCodeLocalStorageImpl.
    val promoCodeLocalStorage = factory.promoCodeLocalStorageProvider.get() as PromoCodeLocalStorage
    return ReferralPromoterPromoCodeSendWorker(appContext, params, referralsInteractor, promoCodeLocalStorage)
  }

  companion object
}
