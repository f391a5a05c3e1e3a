/*
 * Abstract Dagger MembersInjector type for BiometricFailedActivity, with an empty companion
 * object.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import dagger.MembersInjector

abstract class BiometricFailedActivity_MembersInjector: MembersInjector<BiometricFailedActivity> {
    companion object
}
