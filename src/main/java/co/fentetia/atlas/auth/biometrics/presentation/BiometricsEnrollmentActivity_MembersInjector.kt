/*
 * Declares an abstract, memberless MembersInjector type for BiometricsEnrollmentActivity.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import ms.MembersInjector

abstract class BiometricsEnrollmentActivity_MembersInjector : MembersInjector<BiometricsEnrollmentActivity> {
    companion object
}
