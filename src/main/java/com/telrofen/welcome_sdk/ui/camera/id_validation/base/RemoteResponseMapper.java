/*
 * Binds a RemoteRequestHelper as a mapper over ResponseSuccess values, letting the presenter's
 * request and retry mapping steps run inside a reactive chain. Selector 0 uses mapRequestResponse;
 * any other selector uses mapRetryResponse, with the same helper passed to both.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.decrypt.RemoteRequestHelper;

import reactive.Mapper;

public final class RemoteResponseMapper implements Mapper {
    public final int selector;
    public final RemoteRequestHelper remote;

    public RemoteResponseMapper(RemoteRequestHelper remote, int selector) {
        this.selector = selector;
        this.remote = remote;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0:
                return BaseValidationPresenter.mapRequestResponse(this.remote, (ResponseSuccess) input);
            default:
                return BaseValidationPresenter.mapRetryResponse(this.remote, (ResponseSuccess) input);
        }
    }
}
