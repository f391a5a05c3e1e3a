package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope

class EncryptionModule {

    @ApplicationScope
    fun providesEncryptHelper() = EncryptHelper()

    @ApplicationScope
    fun providesFieldEncryptor(application: Application, encryptHelper: EncryptHelper) =
        FieldEncryptor(application, encryptHelper)
}
