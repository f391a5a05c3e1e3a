/*
 * Activity-scoped navigator that keeps the Activity instance bound by the component factory. The
 * instance is internal, so code in the same module can read it.
 */
package co.fentetia.atlas.uploading.documents.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = UploadingDocumentsNavigator::class,
)
class UploadingDocumentsNavigatorImpl(
  internal val activity: Activity,
) : UploadingDocumentsNavigator
