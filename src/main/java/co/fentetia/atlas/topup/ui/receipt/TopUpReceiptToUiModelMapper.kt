/*
 * Holds the phone-number formatter that the receipt view model uses to display the number.
 */
package co.fentetia.atlas.topup.ui.receipt

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import javax.inject.Inject

class TopUpReceiptToUiModelMapper @Inject internal constructor(val phoneNumberFormatter: PhoneNumberFormatterImpl)
