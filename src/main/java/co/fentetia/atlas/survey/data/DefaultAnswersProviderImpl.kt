/*
 * Supplies default survey answers by prefilling the promo code question with a pending promo code,
 * which is read once from the promo code storage's preferences.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.usecase.CommonPromoCodeLocalStorage

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CommonPromoCodeLocalStorage::class)
class DefaultAnswersProviderImpl(
    promoCodeLocalStorage: PromoCodeLocalStorageImpl
) : CommonPromoCodeLocalStorage, DefaultAnswersProvider {
    /**
     * Read once at construction and stays null when nothing is stored, in which case
     * getDefaultAnswers returns an empty map.
     */
    val pendingPromoCode: String? =
        promoCodeLocalStorage.preferences.getString("pendingPromoCode", null)

    /** The promo code question starts with the code that the user came with. */
    override fun getDefaultAnswers(): Map<String, String> =
        pendingPromoCode?.let { mapOf(Question.QUESTION_LABEL_PROMO_CODE to it) }.orEmpty()
}
