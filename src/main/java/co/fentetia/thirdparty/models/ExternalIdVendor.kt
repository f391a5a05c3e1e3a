/*
 * Enumerates the vendors that hold a user id, builds one id per vendor from a user id, and parses
 * vendor names without regard to case.
 */
package co.fentetia.thirdparty.models

import java.util.Locale

public enum class ExternalIdVendor {
    AMPLITUDE,
    BRAZE,
    FIREBASE,
    ZENDESK;

    public companion object {
        /**
         * Every vendor gets the same decimal user id, so 42 yields four pairs that each hold "42".
         */
        @JvmStatic
        public fun fromUserId(userId: Long): List<ThirdPartyExternalId> =
            values().map { ThirdPartyExternalId(userId.toString(), it) }

        /**
         * Locale.ROOT keeps the uppercasing the same on any device locale, so "braze" gives BRAZE;
         * any name outside the four throws IllegalArgumentException.
         */
        public fun fromVendorName(vendor: String): ExternalIdVendor =
            when (vendor.uppercase(Locale.ROOT)) {
                "AMPLITUDE" -> AMPLITUDE
                "BRAZE" -> BRAZE
                "FIREBASE" -> FIREBASE
                "ZENDESK" -> ZENDESK
                else -> throw IllegalArgumentException("Invalid Third Party Id Vendor: $vendor")
            }
    }
}
