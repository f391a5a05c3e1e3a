/*
 * Stateless factory: each get() returns a new analytics instance that uses the default event set.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics

import dagger.internal.Factory

public object UnderwritingDocSelectionAmplitudeAnalyticsImpl_Factory :
    Factory<UnderwritingDocSelectionAmplitudeAnalyticsImpl> {
  public override fun `get`(): UnderwritingDocSelectionAmplitudeAnalyticsImpl =
      UnderwritingDocSelectionAmplitudeAnalyticsImpl()
}
