package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome
import gk.a_2
import gk.g_2
import timber.log.Timber

class RxHelpers {
    companion object {
        @JvmStatic
        fun errorConsumer(listener: IncodeWelcome.OnboardingListener?): g_2<Throwable> {
            return g_2<Throwable> {
                listener?.onError(it)
                Timber.e(it)
            }
        }

        @JvmField
        val emptyConsumer: g_2<Any> = g_2<Any> { }

        @JvmField
        val emptyAction: a_2 = a_2 { }
    }
}
