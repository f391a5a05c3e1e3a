/*
 * Abstract Dagger MembersInjector for CurrentlyUnavailableDialog with an empty companion.
 */
package co.fentetia.cashout.banks

import dagger.MembersInjector

internal abstract class CurrentlyUnavailableDialog_MembersInjector
internal constructor() : MembersInjector<CurrentlyUnavailableDialog?>{

  companion object
}
