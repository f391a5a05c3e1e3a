/*
 * Declares an abstract Dagger MembersInjector for the overview activity, with an empty companion.
 */
package co.fentetia.commonkycsdk.presentation.overview

import dagger.MembersInjector

abstract class ThirdPartyKycOverviewActivity_MembersInjector : MembersInjector<ThirdPartyKycOverviewActivity> {
  companion object
}
