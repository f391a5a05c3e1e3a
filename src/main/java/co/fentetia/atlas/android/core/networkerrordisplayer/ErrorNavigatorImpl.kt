package co.fentetia.atlas.android.core.networkerrordisplayer

import android.app.Activity

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as ErrorNavigator in ActivityScope, so an Activity must be provided in that graph.
 */
@ContributesBinding(ActivityScope::class)
class ErrorNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val logoutPerformer: LogoutPerformer
) : ErrorNavigator
