/*
 * Stores the wrapped BrazeUserTracker it receives as an internal property and adds no methods.
 * Anvil binds it to PermissionsBrazeAnalytics in AppScope, unlike the ActivityScope bindings of
 * the other analytics classes.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import ms.a_2

@ContributesBinding(
    scope = AppScope::class,
    boundType = PermissionsBrazeAnalytics::class
)
class PermissionsBrazeAnalyticsImpl(internal val brazeUserTracker: a_2<BrazeUserTracker>) :
    PermissionsBrazeAnalytics
