/*
 * Implements the memberless confirm-plan mapper contract in ActivityScope. Its only state is a
 * date display format, chosen once when the instance is built from the injected UI config.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DisplayFormat

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ConfirmPlanUiStateMapperImpl @Inject constructor(
    config: AndroidCoreUiConfig
) : ConfirmPlanUiStateMapper {

    /**
     * FULL_DAY_FULL_MONTH when forceMonthFullDisplay is true, otherwise FULL_DAY_SHORT_MONTH; it
     * stays fixed for the life of the instance.
     */
    val displayFormat =
        if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
        else DisplayFormat.FULL_DAY_SHORT_MONTH
}
