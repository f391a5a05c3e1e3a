/*
 * Declares an activity-scoped injectable class whose only content is the StringResourceResolver
 * passed to its injected constructor.
 */
package co.fentetia.support.zendesk.presentation.configprovider

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class RequestActivityUiConfigFactory @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
)
