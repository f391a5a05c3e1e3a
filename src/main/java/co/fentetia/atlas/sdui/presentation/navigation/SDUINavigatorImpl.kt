package co.fentetia.atlas.sdui.presentation.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Default implementation of [SDUINavigator], bound to the activity scope.
 */
@ContributesBinding(ActivityScope::class, boundType = SDUINavigator::class)
class SDUINavigatorImpl @Inject constructor(
    val activity: Activity
) : SDUINavigator
