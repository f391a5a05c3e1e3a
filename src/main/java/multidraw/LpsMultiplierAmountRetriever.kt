package multidraw

import javax.inject.Inject

/**
 * The withdrawal ruler's step, in whole units of the line's currency (no file held it; written from the
 * select-amount view model's call, whose step stands at 10 until it asks): 10.
 */
class LpsMultiplierAmountRetriever @Inject constructor() {
    fun get(): Int = 10
}
