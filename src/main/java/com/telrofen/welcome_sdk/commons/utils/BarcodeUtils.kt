package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils {

  private var counterSeed = 1
  private var counterState = (counterSeed + 89) % 128

}
