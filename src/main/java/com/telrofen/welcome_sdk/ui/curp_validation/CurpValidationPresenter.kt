/*
 * Sends CURP validation results either straight to ResultBus or, through publishResultOnModuleBus
 * from BaseModulePresenter, to the module bus.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

internal class CurpValidationPresenter(
    private val view: CurpValidationContract.View
) : BaseModulePresenter(view), CurpValidationContract.Presenter {
    override fun notifyResult(result: CurpValidationResult) {
        ResultBus.publish(result)
    }

    /**
     * Keeps no state of its own, so nothing is released here.
     */
    override fun onDestroy() {
    }

    override fun publishResult(result: CurpValidationResult) {
        publishResultOnModuleBus(result)
    }
}
