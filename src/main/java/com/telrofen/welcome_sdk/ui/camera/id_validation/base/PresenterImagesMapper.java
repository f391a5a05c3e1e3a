/*
 * Wraps a presenter and an ImagesRequest as a mapper so both reach the mapping step together with
 * the stream's value. Selector 0 treats the value as a ResponseGetImages; any other selector
 * treats it as a Boolean. Both paths receive the same request captured at construction.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ImagesRequest;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;

import reactive.Mapper;

public final class PresenterImagesMapper implements Mapper {
    public final int selector;
    public final BaseValidationPresenter presenter;
    public final ImagesRequest request;

    public PresenterImagesMapper(BaseValidationPresenter presenter, ImagesRequest request, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Object apply(Object resultIn) {
        switch (this.selector) {
            case 0:
                return BaseValidationPresenter.mapImagesResponse(this.presenter, this.request, (ResponseGetImages) resultIn);
            default:
                return BaseValidationPresenter.mapImagesFlag(this.presenter, this.request, (Boolean) resultIn);
        }
    }
}
