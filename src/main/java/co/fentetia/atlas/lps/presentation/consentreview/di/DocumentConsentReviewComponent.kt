/*
 * Defines an activity-scoped Dagger subcomponent, under the app scope, that injects the document
 * consent review activity. Its factory takes the activity, a lifecycle owner and a fragment
 * manager as bound instances. ParentBindings exposes that factory from the app graph so the
 * activity can build its own component.
 */
package co.fentetia.atlas.lps.presentation.consentreview.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActivityScopedViewModelProviderModule::class, DocumentConsentReviewModule::class],
)
@ActivityScope
interface DocumentConsentReviewComponent {
    fun inject(activity: DocumentConsentReviewActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Each argument becomes injectable by its declared type inside this component, so the
        // three values passed here are the ones its bindings receive.
        fun create(
            @BindsInstance activity: DocumentConsentReviewActivity,
            @BindsInstance lifecycleOwner: LifecycleOwner,
            @BindsInstance fragmentManager: FragmentManager,
        ): DocumentConsentReviewComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun provideFactory(): Factory
    }

    companion object
}
