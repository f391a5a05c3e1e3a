package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DisplayFormat
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the OfferPlanSelectionUiStateMapper for ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class OfferPlanSelectionUiStateMapperImpl @Inject constructor(
    androidCoreUiConfig: AndroidCoreUiConfig
) : OfferPlanSelectionUiStateMapper {

    /**
     * This is a Lazy, not a delegate, so read it via .value. The flag is checked once, then fixed.
     */
    private val dateFormat = lazy {
        if (androidCoreUiConfig.forceMonthFullDisplay) {
            DisplayFormat.FULL_DAY_FULL_MONTH
        } else {
            DisplayFormat.FULL_DAY_SHORT_MONTH
        }
    }

}
