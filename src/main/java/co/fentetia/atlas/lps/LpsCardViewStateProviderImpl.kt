/*
 * Chooses the home card state and the matching theme from the stored product type and the
 * configured country. Both methods accept the same two combinations and throw
 * IllegalStateException for any other.
 */
package co.fentetia.atlas.lps

import co.fentetia.atlas.config.Country
import co.fentetia.lpsbridge.api.ui.home.cards.provider.LpsViewStateProvider
import co.fentetia.lpsbridge.api.ui.home.cards.theme.CardTheme
import co.fentetia.lpsbridge.api.ui.home.cards.theme.CycTheme
import co.fentetia.lpsbridge.api.ui.home.cards.theme.MultidrawTheme
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.lps.core.domain.model.ProductType
import co.fentetia.lps.core.presentation.home.cards.application.CardState
import co.fentetia.lps.core.presentation.home.cards.application.CycCard
import co.fentetia.lps.core.presentation.home.cards.application.MultidrawCard
import javax.inject.Inject

class LpsCardViewStateProviderImpl @Inject constructor(
    private val lpsStorage: LpsStorage,
    private val country: Country,
) : LpsViewStateProvider {

    /**
     * Read from storage on first use and then kept, so later storage changes are not seen. A null
     * value throws, and because Kotlin's lazy does not cache a thrown exception, each later access
     * reads storage again.
     */
    private val productType by lazy {
        lpsStorage.productType ?: error("Product type should not be null")
    }

    /**
     * Only MX with INSTALLMENTS or CYC is supported, and any other combination throws. Keep in step
     * with getCardTheme.
     */
    override fun getCardState(): CardState =
        when {
            productType == ProductType.INSTALLMENTS && country == Country.MX -> MultidrawCard
            productType == ProductType.CYC && country == Country.MX -> CycCard
            else -> error("Combination of $productType and $country not supported")
    }

    /**
     * This must pair with getCardState; for example, INSTALLMENTS in MX gives MultidrawTheme,
     * which goes with MultidrawCard.
     */
    override fun getCardTheme(): CardTheme =
        when {
            productType == ProductType.INSTALLMENTS && country == Country.MX -> MultidrawTheme
            productType == ProductType.CYC && country == Country.MX -> CycTheme
            else -> error("Combination of $productType and $country not supported")
        }
}
