package com.telrofen.welcome_sdk.commons.extensions

import reactive.BaseConfirmDetailsViewModel
import reactive.Disposable

fun BaseConfirmDetailsViewModel.addDisposable(disposable: Disposable) {
    this.add(disposable)
}
