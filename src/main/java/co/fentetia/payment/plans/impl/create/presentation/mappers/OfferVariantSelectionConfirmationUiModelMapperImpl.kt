/*
 * Provides the ActivityScope binding for OfferVariantSelectionConfirmationUiModelMapper. It holds
 * only the injected UI config as a public property and defines no methods.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class OfferVariantSelectionConfirmationUiModelMapperImpl @Inject constructor(
  val uiConfig: AndroidCoreUiConfig,
) : OfferVariantSelectionConfirmationUiModelMapper
