/*
 * Creates the navigator for Dagger, asking the provider for the Activity on every get, so each
 * call yields a new navigator.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

public class UnderwritingDocUploadFlowNavigatorImpl_Factory(
    private val activity: Provider<Activity>
) : Factory<UnderwritingDocUploadFlowNavigatorImpl> {
  public override fun `get`(): UnderwritingDocUploadFlowNavigatorImpl =
      UnderwritingDocUploadFlowNavigatorImpl(activity.get())

  public companion object
}
