/*
 * Dagger factory that builds a DeepLinkWelcomeNavigatorImpl from three providers: the activity,
 * the referral-enabled flag and the referrer local storage. Each get call reads all three
 * providers again and builds a new navigator.
 */
package co.fentetia.atlas.navigation;

import androidx.fragment.app.FragmentActivity;

import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory;
import co.fentetia.referrals.data.TalaReferrerLocalStorage;
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory;

import ns.d_2;
import ns.e_2;
import dagger.internal.Provider;

public final class DeepLinkWelcomeNavigatorImpl_Factory implements d_2 {

    public final Provider activityProvider;
    public final Provider isReferralEnabledProvider;
    public final Provider referrerLocalStorageProvider;

    /**
     * The argument types are concrete, but each one is stored in a Provider field, so each must be
     * assignable to Provider.
     */
    public DeepLinkWelcomeNavigatorImpl_Factory(e_2 activityProvider,
            ReferralConfigModule_ProvideIsReferralEnabledFactory isReferralEnabledProvider,
            TalaReferrerLocalStorageImpl_Factory referrerLocalStorageProvider) {
        this.activityProvider = activityProvider;
        this.isReferralEnabledProvider = isReferralEnabledProvider;
        this.referrerLocalStorageProvider = referrerLocalStorageProvider;
    }

    @Override
    public Object get() {
        // The flag provider must return a non-null Boolean, because it is unboxed with
        // booleanValue. The activity value must be a FragmentActivity for the cast to succeed.
        DeepLinkWelcomeNavigatorImpl deepLinkWelcomeNavigatorImpl = new DeepLinkWelcomeNavigatorImpl((FragmentActivity) this.activityProvider.get(), ((Boolean) this.isReferralEnabledProvider.get()).booleanValue(), (TalaReferrerLocalStorage) this.referrerLocalStorageProvider.get());
        return deepLinkWelcomeNavigatorImpl;
    }
}
