package co.fentetia.atlas.lps.cards.closed.mapper

import co.fentetia.atlas.lps.cards.presentation.config.LpsClosedCardUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Implementation of [LpsClosedCardUiModelMapper].
 *
 * @property uiConfig [LpsClosedCardUiConfig]
 * @param resourceResolver The resolver used to resolve string resources.
 * @param moneyFormatter The formatter used for money amounts.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsClosedCardUiModelMapper::class,
)
/**
 * Anvil binds this class as the LpsClosedCardUiModelMapper in ActivityScope, so injecting the
 * interface there yields this type. The config, resolver and formatter are kept for the object's
 * whole lifetime.
 */
class LpsClosedCardUiModelImpl @Inject constructor(
    internal val uiConfig: LpsClosedCardUiConfig,
    internal val resourceResolver: StringResourceResolver,
    internal val moneyFormatter: LpsMoneyFormatter,
) : LpsClosedCardUiModelMapper {
}
