/*
 * Sets the mPresenter field of a GeolocationActivity from a presenter provider. create wraps the
 * provider in an injector. injectMembers, reached through the untyped interface method or called
 * directly, takes one presenter from the provider and passes it to the static injectMPresenter,
 * which writes the field. injectMPresenter can also be used on its own when a presenter is already
 * available.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import injector.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

public final class GeolocationActivity_MembersInjector implements BaseConfirmDetailsViewModel<GeolocationActivity> {
    private static int currentSlot = 1;
    private static int nextSlot;
    /**
     * Asked for one presenter on each typed injectMembers call and at no other time.
     */
    private final Provider<GeolocationPresenter> mPresenterProvider;

    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    /**
     * Wraps the provider in an injector; no presenter is requested at this point.
     */
    public static BaseConfirmDetailsViewModel<GeolocationActivity> create(Provider<GeolocationPresenter> provider) {
        BaseConfirmDetailsViewModel<GeolocationActivity> baseConfirmDetailsViewModelCreate;
        baseConfirmDetailsViewModelCreate = new GeolocationActivity_MembersInjector(provider);
        int i = nextSlot + 13;
        currentSlot = i % 128;
        if (i % 2 != 0) {
            return baseConfirmDetailsViewModelCreate;
        }
        throw null;
    }

    /**
     * Static so that the field can be assigned without an injector instance, for example when a
     * presenter was built elsewhere.
     */
    public static void injectMPresenter(GeolocationActivity geolocationActivity, GeolocationPresenter geolocationPresenter) {
        int i = nextSlot + 45;
        int i2 = i % 128;
        currentSlot = i2;
        int i3 = i % 2;
        if (i3 == 0) {
            geolocationActivity.mPresenter = geolocationPresenter;
            int i4 = 70 / 0;
        } else {
            geolocationActivity.mPresenter = geolocationPresenter;
        }
        i2 += 39;
        nextSlot = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 46 / 0;
        }
    }

    /**
     * Interface entry point. The cast to GeolocationActivity happens before injection, so a wrong
     * argument type fails before mPresenter is touched.
     */
    @Override // injector.BaseConfirmDetailsViewModel
    public final void injectMembers(Object obj) {
        int i = currentSlot + 77;
        nextSlot = i % 128;
        boolean z = i % 2 != 0;
        injectMembers((GeolocationActivity) obj);
        if (z) {
            throw null;
        }
    }

    public final void injectMembers(GeolocationActivity geolocationActivity) {
        currentSlot = (nextSlot + 49) % 128;
        // The provider call happens at injection time, and its result is the value written to
        // mPresenter.
        GeolocationActivity_MembersInjector.injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
        int i = currentSlot + 121;
        nextSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
