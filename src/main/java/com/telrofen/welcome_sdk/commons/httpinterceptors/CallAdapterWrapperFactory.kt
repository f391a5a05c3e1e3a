package com.telrofen.welcome_sdk.commons.httpinterceptors

import j60.f_2
import j60.g_2
import j60.u0_2
import java.lang.reflect.Type

class CallAdapterWrapperFactory(
    private val delegate: f_2
) : f_2() {

    override fun get(type: Type, annotations: Array<out Annotation>, retrofit: u0_2): g_2<*, *>? {
        delegate.get(type, annotations, retrofit)?.let { delegateAdapter ->
            return WrappedCallAdapter(delegateAdapter)
        }
        return null
    }
}
