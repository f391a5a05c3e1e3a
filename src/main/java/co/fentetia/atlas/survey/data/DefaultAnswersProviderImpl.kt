package co.fentetia.atlas.survey.data

import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.usecase.CommonPromoCodeLocalStorage

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CommonPromoCodeLocalStorage::class)
class DefaultAnswersProviderImpl(
    promoCodeLocalStorage: PromoCodeLocalStorageImpl
) : CommonPromoCodeLocalStorage {
    /**
     * Read once at construction, so later preference writes are not seen; null when the key is
     * absent.
     */
    val pendingPromoCode: String? =
        promoCodeLocalStorage.preferences.getString("pendingPromoCode", null)
}
