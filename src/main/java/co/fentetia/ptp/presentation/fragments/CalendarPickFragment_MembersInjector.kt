/*
 * Dagger members-injector type for CalendarPickFragment, declared with an empty companion.
 */
package co.fentetia.ptp.presentation.fragments

import dagger.MembersInjector

public abstract class CalendarPickFragment_MembersInjector : MembersInjector<CalendarPickFragment> {
  public companion object
}
