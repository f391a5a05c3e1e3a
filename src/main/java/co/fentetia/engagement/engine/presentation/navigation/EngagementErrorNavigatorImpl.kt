/*
 * Specializes ActionableErrorNavigatorImpl for the engagement feature. It forwards its three
 * constructor arguments unchanged and overrides only fragmentClass with
 * EngagementActionableErrorFragment.
 */
package co.fentetia.engagement.engine.presentation.navigation

import androidx.fragment.app.o0
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.engagement.engine.presentation.views.EngagementActionableErrorFragment

class EngagementErrorNavigatorImpl(
    fragmentManager: o0,
    owner: LifecycleOwner,
    performer: LogoutPerformer
) : ActionableErrorNavigatorImpl(
    fragmentManager,
    owner,
    performer
) {
    /**
     * This override is the single point where the error fragment class for this navigator is
     * chosen.
     */
    override val fragmentClass = EngagementActionableErrorFragment::class.java
}
