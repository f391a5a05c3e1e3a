/*
 * Picks the icon drawable for a category. It first turns the raw type string into a CommonCategory
 * with CommonCategory.toCommonCategory, then matches that enum value. Anvil binds it as the
 * TypeToIconMapper for the activity scope, and CategoryOptionsDataMapper calls it once per
 * category item after that item's type has been checked for null.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.BANK
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.CHECKING_ACCOUNT
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.CLABE
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.DEBIT_CARD
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.DP_DYNAMIC_QR
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.EWALLET
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.EWALLETS_AND_BANKS_ONLINE
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.IN_APP_PAYMENT
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.PAYMENT_CENTER
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.QR
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.SAVINGS_ACCOUNT
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory.UPI
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TypeToIconMapper::class,
)
class TypeToIconMapperImpl @Inject constructor() : TypeToIconMapper {

    /**
     * Returns an Android resource id and never throws here. Any result of toCommonCategory that
     * matches none of the listed branches gets the default payment option image. QR and
     * DP_DYNAMIC_QR share one icon, so a new category needs its own branch to get a distinct icon.
     */
    override fun toIcon(type: String): Int {
        return when (CommonCategory.toCommonCategory(type)) {
            BANK -> R.drawable.ic_cashout_bank
            EWALLET -> R.drawable.ic_cashout_ewallets
            PAYMENT_CENTER -> R.drawable.ic_payment_centers
            CLABE -> R.drawable.ic_clabe
            CHECKING_ACCOUNT -> R.drawable.ic_checking_account
            SAVINGS_ACCOUNT -> R.drawable.ic_savings_account
            DEBIT_CARD -> R.drawable.ic_debit_card
            QR, DP_DYNAMIC_QR -> R.drawable.ic_qr_code
            UPI -> R.drawable.ic_upi
            EWALLETS_AND_BANKS_ONLINE -> R.drawable.ic_ewallet_and_banks_online
            IN_APP_PAYMENT -> R.drawable.ic_in_app_payment
            else -> R.drawable.ic_payment_option_default_image_rebrand
        }
    }
}
