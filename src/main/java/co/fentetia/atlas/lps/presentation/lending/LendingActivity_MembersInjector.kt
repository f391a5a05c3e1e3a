/*
 * Declares an abstract Dagger members injector for LendingActivity that has only an empty
 * companion object.
 */
package co.fentetia.atlas.lps.presentation.lending

import dagger.MembersInjector

abstract class LendingActivity_MembersInjector :
  MembersInjector<LendingActivity> {

  companion object
}
