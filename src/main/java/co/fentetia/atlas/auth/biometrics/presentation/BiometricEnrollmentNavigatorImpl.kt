/*
 * Anvil binds BiometricEnrollmentNavigatorImpl as BiometricEnrollmentNavigator in ActivityScope.
 * The class only holds the injected Activity and adds no behavior.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class BiometricEnrollmentNavigatorImpl @Inject constructor(
    internal val activity: Activity
) : BiometricEnrollmentNavigator {

}
