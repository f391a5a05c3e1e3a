/*
 * Dagger factory that builds a LendingCardDelegateNavigatorImpl around a Navigator taken from
 * NavigatorImpl_Factory. Each get call creates a new instance.
 */
package co.fentetia.atlas.navigation;

import co.fentetia.atlas.android.core.presentation.Navigator;

import ns.d_2;

public final class LendingCardDelegateNavigatorImpl_Factory implements d_2 {

    public final NavigatorImpl_Factory navigatorFactory;

    public LendingCardDelegateNavigatorImpl_Factory(NavigatorImpl_Factory navigatorImpl_Factory) {
        this.navigatorFactory = navigatorImpl_Factory;
    }

    @Override
    public Object get() {
        // NavigatorImpl_Factory.get builds a new NavigatorImpl each time, so every delegate
        // navigator gets its own Navigator.
        LendingCardDelegateNavigatorImpl lendingCardDelegateNavigatorImpl = new LendingCardDelegateNavigatorImpl((Navigator) this.navigatorFactory.get());
        return lendingCardDelegateNavigatorImpl;
    }
}
