/*
 * Binds a presenter and a fixed int so a stream consumer can report which index a value belongs
 * to. Selector 0 passes an IntPair result and any other selector a DisposableToken, in both cases
 * with the stored value as index.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.IntPair;

import disposables.DisposableToken;

import reactive.Consumer2;

public final class PresenterIndexedConsumer implements Consumer2 {
    public final int selector;
    public final BaseValidationPresenter presenter;
    public final int value;

    /**
     * Note the order: value comes before selector, so (p, 2, 0) means index 2 on the IntPair path.
     */
    public PresenterIndexedConsumer(BaseValidationPresenter presenter, int value, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void accept(Object resultIn) {
        int index;
        switch (this.selector) {
            case 0:
                index = this.value;
                BaseValidationPresenter.onIndexedResult(this.presenter, index, (IntPair) resultIn);
                return;
            default:
                index = this.value;
                BaseValidationPresenter.onIndexedSubscribe(this.presenter, index, (DisposableToken) resultIn);
                return;
        }
    }
}
