/*
 * Abstract members injector for the receipt fragment; it declares no injection logic.
 */
package co.fentetia.atlas.topup.ui.receipt

import dagger.MembersInjector

public abstract class TopUpConfirmationReceiptFragment_MembersInjector :
    MembersInjector<TopUpConfirmationReceiptFragment> {

    public companion object
}
