package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DisplayFormat

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class DoneUiStateMapperImpl @Inject constructor(
    config: AndroidCoreUiConfig
) : DoneUiStateMapper {

    /**
     * Picked once at construction from forceMonthFullDisplay. Config read later does not change
     * it.
     */
    private val displayFormat =
        if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
        else DisplayFormat.FULL_DAY_SHORT_MONTH
}
