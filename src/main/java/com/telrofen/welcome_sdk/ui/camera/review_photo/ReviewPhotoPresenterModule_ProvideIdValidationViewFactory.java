/*
 * Supplies the ReviewPhotoContract.View held by a ReviewPhotoPresenterModule. get calls get_2,
 * which calls the static provideIdValidationView, which asks the module for its view and passes it
 * through BaseViewModel2.checkNotNull. The static currentIndex and lastIndex counters are shared
 * by every instance and by the static methods, so the branch each call takes depends on the calls
 * made before it.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import di.BaseViewModel2;
import di.HelpCenterViewModel;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements HelpCenterViewModel {
    private static int currentIndex = 1;
    private static int lastIndex;
    private final ReviewPhotoPresenterModule module;

    public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        this.module = reviewPhotoPresenterModule;
    }

    public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        ReviewPhotoPresenterModule_ProvideIdValidationViewFactory reviewPhotoPresenterModule_ProvideIdValidationViewFactory = new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(reviewPhotoPresenterModule);
        // Starting from currentIndex 1, lastIndex becomes (1 + 65) % 128 = 66.
        lastIndex = (currentIndex + 65) % 128;
        return reviewPhotoPresenterModule_ProvideIdValidationViewFactory;
    }

    public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        int i = (lastIndex + 97) % 128;
        currentIndex = i;
        ReviewPhotoContract.View provideIdValidationView = BaseViewModel2.checkNotNull(reviewPhotoPresenterModule.provideIdValidationView());
        // With lastIndex at 66, i is (66 + 97) % 128 = 35, which is odd, so the method goes on;
        // then i2 is 35 + 87 = 122, which is even, and the view is returned.
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = currentIndex + 87;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return provideIdValidationView;
    }

    @Override
    public final Object get() {
        // The branch taken depends on lastIndex as left by the previous call; both branches get
        // the view through get_2.
        int i = (lastIndex + 21) % 128;
        currentIndex = i;
        ReviewPhotoContract.View view;
        if (i % 2 == 0) {
            view = get_2();
            int i2 = 5 / 0;
        } else {
            view = get_2();
        }
        return view;
    }

    public final ReviewPhotoContract.View get_2() {
        int i = (lastIndex + 117) % 128;
        currentIndex = i;
        if (i % 2 == 0) {
            provideIdValidationView(this.module);
            throw null;
        }
        ReviewPhotoContract.View view = provideIdValidationView(this.module);
        int i3 = currentIndex + 85;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return view;
    }
}
