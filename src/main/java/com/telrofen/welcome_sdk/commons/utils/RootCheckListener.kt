package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.RootDetector
import io.reactivex.SingleEmitter

class RootCheckListener(
    private val emitter: SingleEmitter<Boolean>
) : RootDetector.RootDetectionListener {

    override fun onRootDetectionResultReceived(ruleId: Int, rootDetectionResult: Int) {
        emitter.onSuccess(ruleId != rootDetectionResult)
    }
}
