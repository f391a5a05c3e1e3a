/*
 * Declares an abstract members injector for the home activity, with an empty companion and no
 * injection logic.
 */
package co.fentetia.atlas.home

import dagger.MembersInjector

public abstract class HomeActivity_MembersInjector : MembersInjector<HomeActivity> {
  public companion object {
  }
}
