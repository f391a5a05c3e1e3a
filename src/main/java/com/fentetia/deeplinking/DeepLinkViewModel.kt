package com.fentetia.deeplinking

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

/**
 * Lets callers pass a deep link straight to the view model.
 */
abstract class DeepLinkViewModel : BaseActivityRxViewModel(), DeepLinkHandler
