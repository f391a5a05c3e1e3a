/*
 * Anvil binds PhoneNumberUpdateNavigator to this class in the activity scope, and the current
 * Activity is injected through the constructor; the class adds no members of its own.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = PhoneNumberUpdateNavigator::class)
class PhoneNumberUpdateNavigatorImpl @Inject constructor(
    internal val activity: Activity,
) : PhoneNumberUpdateNavigator
