/*
 * The callback resends the OTP when a b_2 result's b() returns -1, and FunctionConsumer hands each
 * received value straight to a lambda.
 */
package co.fentetia.atlas.otp.presentation

import i.b_2
import i.c_2
import io.reactivex.functions.Consumer

class OtpResultCallback(private val fragment: OtpFragment) : c_2<b_2> {
    override fun a(result: b_2) {
        // -1 is Activity.RESULT_OK
        if (result.b() == -1) {
            fragment.viewModel.onResendClicked()
        }
    }
}

class FunctionConsumer(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action(value)
    }
}
