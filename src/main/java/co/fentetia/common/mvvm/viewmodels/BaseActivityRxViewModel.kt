package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.b0_2

/**
 * Adds b0_2 on top of the disposal behaviour from BaseRxViewModel.
 */
abstract class BaseActivityRxViewModel : BaseRxViewModel(),
    b0_2
