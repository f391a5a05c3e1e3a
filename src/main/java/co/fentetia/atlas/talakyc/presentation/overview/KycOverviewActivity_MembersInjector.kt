/*
 * Abstract Dagger members injector for KycOverviewActivity, declaring no members.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import dagger.MembersInjector

abstract class KycOverviewActivity_MembersInjector : MembersInjector<KycOverviewActivity> {

  companion object
}
