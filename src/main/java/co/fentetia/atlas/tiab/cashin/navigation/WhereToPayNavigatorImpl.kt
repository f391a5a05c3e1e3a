/*
 * Binds WhereToPayNavigator in ActivityScope to a class that holds the injected Activity and
 * declares no members of its own.
 */
package co.fentetia.atlas.tiab.cashin.navigation

import android.app.Activity

import co.fentetia.cashin.presentation.wheretopay.navigation.WhereToPayNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = WhereToPayNavigator::class, scope = ActivityScope::class)
class WhereToPayNavigatorImpl @Inject constructor(val activity: Activity) : WhereToPayNavigator
