package co.fentetia.common.core.presentation.activities.stateslisteners

import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Extends [ActivityFeatures] with the [ActivityStatesListener]s
 * for visible activities that track session.
 */
@ContributesBinding(boundType = ActivityFeatures::class, scope = ActivityScope::class)
class SessionTrackingVisibleActivityFeatures  (
    applyLocaleActivityFeature: ApplyLocaleActivityFeature,
    sessionTrackingActivityStatesListener: SessionTrackingActivityStatesListener,
): ActivityFeatures(
    listOf(
        applyLocaleActivityFeature,
        sessionTrackingActivityStatesListener
    )
)
