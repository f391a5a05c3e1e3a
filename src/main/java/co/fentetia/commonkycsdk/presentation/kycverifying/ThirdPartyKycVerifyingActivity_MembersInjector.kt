/*
 * Declares an abstract Dagger MembersInjector type for the activity, with no members and an empty
 * companion.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import dagger.MembersInjector

abstract class ThirdPartyKycVerifyingActivity_MembersInjector: MembersInjector<ThirdPartyKycVerifyingActivity> {
  public companion object {
  }
}
