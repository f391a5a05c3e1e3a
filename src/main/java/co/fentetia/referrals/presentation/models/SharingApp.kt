/*
 * Apps a referral can be shared through, each overriding toString to give its display name.
 */
package co.fentetia.referrals.presentation.models

enum class SharingApp {
    FACEBOOK_MESSENGER {
        override fun toString(): String = "Messenger"
    },
    WHATS_APP {
        override fun toString(): String = "WhatsApp"
    },
    SMS {
        override fun toString(): String = "SMS"
    }
}
