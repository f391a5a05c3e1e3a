package co.fentetia.atlas.card.delegate.navigator

interface LendingCardDelegateNavigator {
    /**
     * Extra-recoveries destinations a lending card may route to, NONE included.
     */
    enum class ExtraRecoveriesDestination {
        NONE, PARTIAL_PAYMENT, CONTACT_CHANNEL
    }
}
