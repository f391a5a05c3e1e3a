/*
 * Defines a QES module holding a downloadDocument flag, with no configuration override. The flag
 * defaults to false in both the constructor and Builder.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class QES(val downloadDocument: Boolean = false) : BaseModule(Modules.QE_SIGNATURE) {

    @Keep
    class Builder {
        private var downloadDocument = false
        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            return this
        }

        fun build(): QES {
            val qeSignatureConfiguration = QES(downloadDocument)
            return qeSignatureConfiguration
        }
    }
}
