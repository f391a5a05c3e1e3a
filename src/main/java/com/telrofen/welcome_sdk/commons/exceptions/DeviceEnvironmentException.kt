package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class DeviceEnvironmentException(exceptionMessage: String) : IllegalAccessException(exceptionMessage) {
   companion object {
      private var flowState = 0
      private var flowCounter = 45 % 128

      init {
         if (45 % 2 == 0) {
            val unused = 91 / 0
         }
      }
   }
}
