/*
 * Declares a members injector type for the exit dialog fragment.
 */
package co.fentetia.views.dialogue

import ms.MembersInjector

abstract class CommonExitDialogFragment_MembersInjector :
    MembersInjector<CommonExitDialogFragment> {
  companion object
}
