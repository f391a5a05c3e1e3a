/*
 * Keeps the view passed in at construction and returns it, so other code can be given this
 * BaseSignatureFormContract.View.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

public class BaseSignatureFormPresenterModule {
    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    BaseSignatureFormContract.View provideSignatureFormView() {
        return mView;
    }
}
