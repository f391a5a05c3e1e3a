/*
 * Abstract members injector for the success dialog; it declares no members itself.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

import injection.MembersInjector

abstract class TopUpCarrierUpdateSuccessDialog_MembersInjector(

) : MembersInjector<TopUpCarrierUpdateSuccessDialog> {

  companion object

}
