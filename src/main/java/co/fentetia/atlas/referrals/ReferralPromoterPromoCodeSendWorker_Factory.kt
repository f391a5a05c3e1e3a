/*
 * Holds the interactor and storage providers for the promo code worker's assisted factory; the
 * interactor factory is kept under the i_2 type.
 */
package co.fentetia.atlas.referrals

import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import ns.i_2

class ReferralPromoterPromoCodeSendWorker_Factory(
  referralsInteractorProvider: ReferralsInteractor_Factory,
  val promoCodeLocalStorageProvider: PromoCodeLocalStorageImpl_Factory,
) {
  val referralsInteractorProvider: i_2<*> = referralsInteractorProvider

  companion object
}
