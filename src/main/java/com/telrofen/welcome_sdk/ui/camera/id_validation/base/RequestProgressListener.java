/*
 * Forwards upload progress, as bytes written and total content length, from a progress request
 * body to either the validation presenter (selector 0) or the signature form presenter (any other
 * selector). Both numbers pass through unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.ProgressRequestBody;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

public final class RequestProgressListener implements ProgressRequestBody.ProgressCallback {
    public final int selector;
    public final Object target;

    public RequestProgressListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onRequestProgress(long bytesWritten, long contentLength) {
        switch (this.selector) {
            case 0:
                BaseValidationPresenter.onUploadProgress((BaseValidationPresenter) this.target, bytesWritten, contentLength);
                return;
            default:
                SignatureFormPresenter.onUploadProgress((SignatureFormPresenter) this.target, bytesWritten, contentLength);
                return;
        }
    }
}
