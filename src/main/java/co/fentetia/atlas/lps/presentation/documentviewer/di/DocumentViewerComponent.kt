/*
 * Defines the Dagger graph for the document viewer screen. Callers fetch the Factory from the app
 * component via ParentBindings. They call create with the activity, its lifecycle owner and its
 * lifecycle. Then they call inject so the activity's injected members are filled.
 * DocumentViewerModule supplies further bindings.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Activity-scoped subcomponent of the app graph, created through ParentBindings.documentViewerComponentFactory.
 */
@ActivityScope
@ContributesSubcomponent(
  modules = [DocumentViewerModule::class],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface DocumentViewerComponent {

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun documentViewerComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    /**
     * Each argument is bound as an instance, so anything in this graph can request these three
     * types directly.
     */
    fun create(
      @BindsInstance
      documentViewerActivity: DocumentViewerActivity,
      @BindsInstance
      lifecycleOwner: LifecycleOwner,
      @BindsInstance
      lifecycle: Lifecycle
    ): DocumentViewerComponent
  }

  fun inject(
    activity: DocumentViewerActivity
  )

  companion object
}
