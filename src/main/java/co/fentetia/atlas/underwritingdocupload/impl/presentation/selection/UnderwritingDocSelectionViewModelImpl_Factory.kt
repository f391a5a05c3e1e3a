/*
 * Builds the selection view model for injection. Each get() constructs a new view model with a new
 * analytics instance from the object factory. The mapper comes from the injected provider.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics.UnderwritingDocSelectionAmplitudeAnalyticsImpl_Factory
import dagger.internal.Factory

public class UnderwritingDocSelectionViewModelImpl_Factory(
  private val mapperProvider: UnderwritingDocRowUiModelMapperImpl_Factory,
) : Factory<UnderwritingDocSelectionViewModelImpl> {
  public override fun `get`(): UnderwritingDocSelectionViewModelImpl =
      UnderwritingDocSelectionViewModelImpl(UnderwritingDocSelectionAmplitudeAnalyticsImpl_Factory.`get`(), mapperProvider.`get`())

  public companion object
}
