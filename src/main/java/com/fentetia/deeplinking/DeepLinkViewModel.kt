/*
 * Base view model that also serves as a deep-link URI handler.
 */
package com.fentetia.deeplinking

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import deeplink.UriHandler2

abstract class DeepLinkViewModel : BaseActivityRxViewModel(), UriHandler2
