package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode

internal object UserCancelledLambda : () -> BaseResult {

    /**
     * Each call builds a new IdScanCompleted carrying USER_CANCELLED; no other result code is
     * produced here.
     */
    override fun invoke(): BaseResult =
        createUserCancelledResult()
    
    /**
     * Create a user-cancelled result.
     * 
     * @return A BaseResult indicating the user cancelled the operation
     */
    fun createUserCancelledResult(): BaseResult =
        IdScanCompleted(ResultCode.USER_CANCELLED)
}
