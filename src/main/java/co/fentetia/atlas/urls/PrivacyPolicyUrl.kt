package co.fentetia.atlas.urls

// Carries no state: every instance is equal and points to the same fixed address.
class PrivacyPolicyUrl {
    val url: String = "https://lender.example/aviso-de-privacidad-mx/"

    override fun equals(other: Any?): Boolean = this === other || other is PrivacyPolicyUrl

    /**
     * A fixed hash matches equals, since all instances are equal.
     */
    override fun hashCode(): Int = 554411820

    override fun toString(): String = "PrivacyPolicyUrl(url=$url)"
}
