/*
 * Requests a generated CURP on the IO dispatcher and passes the validity flag, CURP and data back
 * to the view model. Any exception is logged and reported through the same callback as invalid,
 * with null CURP and null data.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class GenerateCurp(
    private val viewModel: CurpValidationViewModel,
    private val curp: String,
    private val extra: String
) {
    suspend fun runSuspend() {
        try {
            val response = withContext(Dispatchers.IO) {
                requestCurp(viewModel = viewModel, curp = curp, extra = extra)
            }
            viewModel.onGenerationFinished(response.isValid, response.curp, response.data)
        } catch (e: Exception) {
            Timber.e(e, "CURP generation request failed")
            viewModel.onGenerationFinished(false, null, null)
        }
    }
}
