package co.fentetia.atlas.cards.guaranteedapproval.sdui;

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector;
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that sets the error navigator on a GuaranteedApprovalCardComponent. The
 * provider is read on each injectMembers call, and the value is handed to the shared helper of the
 * abstract SDUI component injector.
 */
public final class GuaranteedApprovalCardComponent_MembersInjector implements MembersInjector {
    private final Provider errorNavigatorProvider;

    private GuaranteedApprovalCardComponent_MembersInjector(Provider errorNavigatorProvider) {
        this.errorNavigatorProvider = errorNavigatorProvider;
    }

    public static MembersInjector create(Provider errorNavigatorProvider) {
        return new GuaranteedApprovalCardComponent_MembersInjector(errorNavigatorProvider);
    }

    public void injectMembers(GuaranteedApprovalCardComponent instance) {
        AbstractSDUIComponent_MembersInjector.Companion.injectErrorNavigator(instance, (ActionableErrorNavigator) this.errorNavigatorProvider.get());
    }

    /**
     * Untyped bridge for the raw MembersInjector interface. An instance of another type throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((GuaranteedApprovalCardComponent) instance);
    }
}
