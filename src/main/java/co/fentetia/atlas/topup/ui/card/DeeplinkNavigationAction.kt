/*
 * Wraps the delegate's top-up deeplink navigation as a no-argument function; the delegate must be
 * a TopUpCardDelegateImpl or the cast throws.
 */
package co.fentetia.atlas.topup.ui.card

class DeeplinkNavigationAction(private val viewModel: TopUpCardViewModelImpl) : () -> Unit {
    override fun invoke() {
        val delegateImpl = viewModel.delegate as TopUpCardDelegateImpl
        delegateImpl.navigateToTopUpDeeplink()
    }
}
