/*
 * Activity-scoped subcomponent for the uploading documents screen, contributed under the
 * app-scoped parent. The view model provider module and the WorkManager module make up its graph.
 * The parent exposes the factory through ParentBindings. The activity looks up that factory,
 * creates the component with itself and the document name, and then injects its fields.
 */
package co.fentetia.atlas.uploading.documents.dagger

import android.app.Activity
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsActivity
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsViewModel
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        UploadingDocumentsActivityModule::class,
    ],
)
@ActivityScope
interface UploadingDocumentsComponent {
  fun inject(target: UploadingDocumentsActivity)

  @ContributesSubcomponent.Factory
  interface Factory {
    // `@BindsInstance` puts the activity and the wrapped document name into the graph.
    // Activity-scoped classes such as the navigator can then inject them.
    fun create(@BindsInstance activity: Activity, @BindsInstance documentNameWrapper: UploadingDocumentsViewModel.DocumentNameWrapper): UploadingDocumentsComponent
  }

  /**
   * Merged into the app-scoped component, so `findBindings` can reach the subcomponent factory
   * from an activity.
   */
  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun uploadingDocumentsComponentFactory(): Factory
  }

  companion object
}
