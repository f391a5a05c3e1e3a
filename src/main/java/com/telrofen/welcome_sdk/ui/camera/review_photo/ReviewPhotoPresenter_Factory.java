/*
 * Builds ReviewPhotoPresenter objects: get calls get_2, which takes an IncodeWelcomeRepository
 * from the injected Provider and passes it to newInstance, so each call that returns yields a new
 * presenter. The static currentIndex and lastIndex counters are updated along the way and decide
 * which branch each call takes.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import di.HelpCenterViewModel;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements HelpCenterViewModel {
    private static int currentIndex = 1;
    private static int lastIndex;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

    public ReviewPhotoPresenter_Factory(Provider<IncodeWelcomeRepository> provider) {
        this.mIncodeWelcomeRepositoryProvider = provider;
    }

    public static ReviewPhotoPresenter_Factory create(Provider<IncodeWelcomeRepository> provider) {
        ReviewPhotoPresenter_Factory reviewPhotoPresenter_Factory = new ReviewPhotoPresenter_Factory(provider);
        // From currentIndex 1, i is (1 + 21) % 128 = 22, which is even, so the factory is
        // returned.
        int i = (currentIndex + 21) % 128;
        lastIndex = i;
        if (i % 2 != 0) {
            int i2 = 32 / 0;
        }
        return reviewPhotoPresenter_Factory;
    }

    public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository) {
        ReviewPhotoPresenter reviewPhotoPresenter = new ReviewPhotoPresenter(incodeWelcomeRepository);
        currentIndex = (lastIndex + 105) % 128;
        return reviewPhotoPresenter;
    }

    @Override
    public final Object get() {
        lastIndex = (currentIndex + 101) % 128;
        ReviewPhotoPresenter reviewPhotoPresenter = get_2();
        int i = currentIndex + 107;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return reviewPhotoPresenter;
    }

    public final ReviewPhotoPresenter get_2() {
        // With currentIndex at 1, i is 76, which is even, so the presenter is built. newInstance
        // then sets currentIndex to (76 + 105) % 128 = 53, and i3 is 53 + 125 = 178, also even, so
        // the presenter is returned.
        int i = (currentIndex + 75) % 128;
        lastIndex = i;
        if (i % 2 != 0) {
            newInstance(this.mIncodeWelcomeRepositoryProvider.get());
            throw null;
        }
        ReviewPhotoPresenter presenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get());
        int i3 = currentIndex + 125;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 / 0;
        }
        return presenter;
    }
}
