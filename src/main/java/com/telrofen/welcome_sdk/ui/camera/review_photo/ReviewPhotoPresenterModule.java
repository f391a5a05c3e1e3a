/*
 * Keeps the view passed to its constructor and hands it back from provideIdValidationView.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

public class ReviewPhotoPresenterModule {
    private static int currentIndex = 1;
    private static int lastIndex;
    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        this.mView = view;
    }

    ReviewPhotoContract.View provideIdValidationView() {
        int i = currentIndex;
        ReviewPhotoContract.View view = this.mView;
        int i2 = i + 7;
        lastIndex = i2 % 128;
        // currentIndex is never changed here, so i2 is always 1 + 7 = 8, which is even, and the
        // view is returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        return view;
    }
}
