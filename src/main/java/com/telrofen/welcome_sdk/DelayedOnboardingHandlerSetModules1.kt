package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import io.reactivex.b_2
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

internal class DelayedOnboardingHandlerSetModules1(private val handler: DelayedOnboardingHandler) :
    Lambda<CompletableSource>(1), Function1<BaseModule, CompletableSource> {

    override fun invoke(p1: BaseModule): CompletableSource {
        val branch = flowCounter + 67
        flowIndex = branch % 128
        val parity = branch % 2
        if (parity == 0) {
            startModule(p1)
            throw NullPointerException()
        }
        return startModule(p1)
    }

    private fun startModule(module: BaseModule): CompletableSource {
        if (module is IdScan) {
            flowCounter = (flowIndex + 19) % 128
            return DelayedOnboardingHandler.startIdScan(handler, module)
        }
        if (module is ProcessId) return DelayedOnboardingHandler.startProcessId(handler)
        if (module !is DocumentScan) {
            if (module !is SelfieScan) {
                if (module is FaceMatch) {
                    return DelayedOnboardingHandler.startFaceMatch(handler)
                }
                return b_2.i()
            }
            flowIndex = (flowCounter + 17) % 128
            return DelayedOnboardingHandler.startSelfieScan(handler)
        }
        val branch = flowCounter + 77
        flowIndex = branch % 128
        if (branch % 2 == 0) {
            DelayedOnboardingHandler.startDocumentScan(handler)
            throw NullPointerException()
        }
        return DelayedOnboardingHandler.startDocumentScan(handler)
    }

    companion object {
        private var flowCounter: Int = 0
        private var flowIndex: Int = 1
    }
}
