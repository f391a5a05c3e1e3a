package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import java.io.IOException

object SecretsHolder {

    private lateinit var secrets: Array<String>

    private var stepA = 1
    private var stepB = (stepA + 1).rem(128)

    @JvmStatic
    @Throws(IOException::class)
    fun load(context: Context, folderName: String) {
        val step = stepA + 71
        stepB = step.rem(128)
        if (step % 2 != 0) {
            secrets = FileHelper.readAssetLines(context, folderName)
            throw NullPointerException()
        }
        secrets = FileHelper.readAssetLines(context, folderName)
    }

    @JvmStatic
    fun getSecret(index: Int): String {
        val step = stepB + 91
        stepA = step.rem(128)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (!::secrets.isInitialized) {
            stepB = (stepA + 103).rem(128)
        }
        val secret = secrets[index]
        val nextStep = stepA + 17
        stepB = nextStep.rem(128)
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return secret
    }
}
