package com.telrofen.welcome_sdk.ui.composables

/**
 * Конечное смещение исходящего содержимого: минус полная ширина, т.е. слайд уходит влево.
 */
internal object NegateIntMapper : (Int) -> Int {
    /**
     * For a width of 400 px, exiting content ends at x = -400.
     */
    override fun invoke(value: Int): Int = -value
}
