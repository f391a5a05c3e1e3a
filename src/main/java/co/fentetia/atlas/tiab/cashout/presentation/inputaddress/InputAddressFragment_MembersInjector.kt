/*
 * Declares an abstract Dagger members injector for InputAddressFragment with an empty companion.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import dagger.MembersInjector

abstract class InputAddressFragment_MembersInjector: MembersInjector<InputAddressFragment> {
  companion object
}
