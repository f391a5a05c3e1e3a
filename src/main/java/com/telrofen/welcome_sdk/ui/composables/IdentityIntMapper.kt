package com.telrofen.welcome_sdk.ui.composables

/**
 * Начальное смещение входящего содержимого: полная ширина, т.е. слайд начинается справа.
 */
internal object IdentityIntMapper : (Int) -> Int {
    /**
     * For a width of 400 px, entering content starts at x = 400.
     */
    override fun invoke(value: Int): Int = value
}
