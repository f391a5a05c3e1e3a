/*
 * Builds the navigation requests that the cash-in category list screen passes to the Navigation
 * component, one for each destination it can open. Each factory in the companion wraps a single
 * parameter object in a data class implementing NavDirections. That class pairs a fixed action
 * resource id with a getter that packs the object into a fresh Bundle under one string key.
 * Nothing is shared between the classes, so callers only pick a factory and hand the result to
 * navigation. Every arguments getter tries Parcelable first, then Serializable, and otherwise
 * throws UnsupportedOperationException.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInChannelScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import java.io.Serializable
import mx.com.tala.R

/**
 * The private constructor means this holder is never instantiated; it serves only as a namespace
 * for the companion factories and the nested direction types.
 */
abstract class CashInCategoryListFragmentDirections private constructor() {
    /**
     * Each factory returns its concrete direction typed as NavDirections, so callers rely only on
     * actionId and arguments.
     */
    companion object {
        fun toCashInChannelListFragment(parameters: CashInChannelScreenParameters): NavDirections =
            CashInCategoryListFragmentToCashInChannelListFragment(
                parameters
            )

        fun toConfirmPaymentFragment(parameters: ConfirmPaymentParameters): NavDirections =
            CashInCategoryListFragmentToConfirmPaymentFragment(parameters)

        fun toInAppPaymentFragment(args: InAppPaymentArgs): NavDirections =
            CashInCategoryListFragmentToInAppPaymentFragment(args)

        fun toPaymentInstructionsFragment(parameters: CashInPaymentInstructionsScreenParameters): NavDirections =
            CashInCategoryListFragmentToPaymentInstructionsFragment(parameters)

        fun toQrInstructionsFragment(args: QrInstructionArgs): NavDirections =
            CashInCategoryListFragmentToQrInstructionsFragment(args)

        /**
         * This factory returns the type named after the channel list fragment, whose actionId is
         * the resource named from that fragment rather than from the category list.
         */
        fun toPaymentMethodUnavailableFragment(parameters: PaymentMethodUnavailableParameters): NavDirections =
            CashInChannelListFragmentToPaymentMethodUnavailableFragment(parameters)
    }

    /**
     * As a data class, two instances holding equal channelListParameters are equal and share a
     * hash code.
     */
    data class CashInCategoryListFragmentToCashInChannelListFragment(
        val channelListParameters: CashInChannelScreenParameters
    ) : NavDirections {
        /**
         * This is the navigation action id from the app's R resources; NavController.navigate uses
         * it to find the destination, so the action must exist in the graph the controller holds.
         */
        override val actionId: Int =
            R.id.cash_in_category_list_fragment_to_cash_in_channel_list_fragment

        /**
         * The getter runs on every read, so each access builds and returns a new Bundle with one
         * entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class, not the runtime object, so every instance
                // takes the same branch. Because the value is passed to putParcelable, its type
                // must implement Parcelable to compile, so this first branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
                    // A receiver must use this exact key string to read the value back from the
                    // Bundle.
                    result.putParcelable(
                        "channelListParameters",
                        channelListParameters
                    )
                } else if (Serializable::class.java.isAssignableFrom(CashInChannelScreenParameters::class.java)) {
                    result.putSerializable(
                        "channelListParameters",
                        channelListParameters as Serializable
                    )
                } else {
                    // This is reached only if the declared type is neither Parcelable nor
                    // Serializable, and the message names the class by its JVM name.
                    throw UnsupportedOperationException(
                        CashInChannelScreenParameters::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                return result
            }
    }

    /**
     * This direction carries ConfirmPaymentParameters to the confirm payment action, and equality
     * follows the wrapped parameters.
     */
    data class CashInCategoryListFragmentToConfirmPaymentFragment(
        val confirmPaymentParameters: ConfirmPaymentParameters
    ) : NavDirections {
        override val actionId: Int =
            R.id.cash_in_category_list_fragment_to_confirm_payment_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable-then-Serializable order matters: a type implementing both is
                // always stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ConfirmPaymentParameters::class.java)
                ) {
                    // The key matches the property name confirmPaymentParameters; a reader must
                    // use that same string.
                    result.putParcelable("confirmPaymentParameters", confirmPaymentParameters)
                } else if (Serializable::class.java.isAssignableFrom(
                        ConfirmPaymentParameters::class.java
                    )
                ) {
                    result.putSerializable(
                        "confirmPaymentParameters",
                        confirmPaymentParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        ConfirmPaymentParameters::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                return result
            }
    }

    /**
     * This wraps InAppPaymentArgs, but its property and key are named inAppPaymentParameters, and
     * that key is the one a reader needs.
     */
    data class CashInCategoryListFragmentToInAppPaymentFragment(
        val inAppPaymentParameters: InAppPaymentArgs
    ) : NavDirections {
        override val actionId: Int =
            R.id.cash_in_category_list_fragment_to_in_app_payment_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)) {
                    // The key is inAppPaymentParameters, not the args type name.
                    result.putParcelable("inAppPaymentParameters", inAppPaymentParameters)
                } else if (Serializable::class.java.isAssignableFrom(InAppPaymentArgs::class.java)
                ) {
                    // The cast is needed only because putSerializable requires a Serializable
                    // argument, and this branch runs only when the class check has confirmed that.
                    result.putSerializable(
                        "inAppPaymentParameters",
                        inAppPaymentParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        InAppPaymentArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The instructions parameters are stored under the short key paymentData, unlike the sibling
     * classes, which use their full parameter names.
     */
    data class CashInCategoryListFragmentToPaymentInstructionsFragment(
        val paymentData: CashInPaymentInstructionsScreenParameters
    ) : NavDirections {
        override val actionId: Int =
            R.id.cash_in_category_list_fragment_to_payment_instructions_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        CashInPaymentInstructionsScreenParameters::class.java
                    )
                ) {
                    // A reader has to look this value up as paymentData.
                    result.putParcelable("paymentData", paymentData)
                } else if (Serializable::class.java.isAssignableFrom(
                        CashInPaymentInstructionsScreenParameters::class.java
                    )
                ) {
                    result.putSerializable("paymentData", paymentData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CashInPaymentInstructionsScreenParameters::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                return result
            }
    }

    /**
     * This direction carries QrInstructionArgs to the QR instructions action under the key
     * qrInstructionParameters.
     */
    data class CashInCategoryListFragmentToQrInstructionsFragment(
        val qrInstructionParameters: QrInstructionArgs
    ) : NavDirections {
        override val actionId: Int =
            R.id.cash_in_category_list_fragment_to_qr_instructions_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(QrInstructionArgs::class.java)) {
                    // Storing the object as Parcelable keeps its concrete type when the Bundle is
                    // later written to a Parcel.
                    result.putParcelable("qrInstructionParameters", qrInstructionParameters)
                } else if (Serializable::class.java.isAssignableFrom(QrInstructionArgs::class.java)
                ) {
                    result.putSerializable(
                        "qrInstructionParameters",
                        qrInstructionParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        QrInstructionArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This type is nested here and created by this companion's toPaymentMethodUnavailableFragment,
     * despite its channel list name.
     */
    data class CashInChannelListFragmentToPaymentMethodUnavailableFragment(
        val paymentMethodUnavailableParameters: PaymentMethodUnavailableParameters
    ) : NavDirections {
        /**
         * The resource is named from the channel list fragment, so navigating with it works only
         * if the controller's current destination offers that action.
         */
        override val actionId: Int =
            R.id.cash_in_channel_list_fragment_to_payment_method_unavailable_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        PaymentMethodUnavailableParameters::class.java
                    )
                ) {
                    // The value is stored under paymentMethodUnavailableParameters, the same as
                    // the property name.
                    result.putParcelable(
                        "paymentMethodUnavailableParameters",
                        paymentMethodUnavailableParameters
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodUnavailableParameters::class.java
                    )
                ) {
                    result.putSerializable(
                        "paymentMethodUnavailableParameters",
                        paymentMethodUnavailableParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodUnavailableParameters::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                // Like each sibling getter, this returns a Bundle holding exactly one entry.
                return result
            }
    }
}
