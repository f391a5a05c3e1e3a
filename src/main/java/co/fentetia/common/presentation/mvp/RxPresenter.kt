package co.fentetia.common.presentation.mvp

import vy.a_2

abstract class RxPresenter {

    val disposables = a_2()
}
