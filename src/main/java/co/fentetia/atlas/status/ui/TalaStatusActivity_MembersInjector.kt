/*
 * Declares an abstract Dagger members injector for the status activity that adds nothing of its
 * own.
 */
package co.fentetia.atlas.status.ui

import dagger.MembersInjector

abstract class TalaStatusActivity_MembersInjector : MembersInjector<TalaStatusActivity> {
  companion object {
  }
}
