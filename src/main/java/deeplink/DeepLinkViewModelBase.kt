package deeplink

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The view model of CommonDeepLinkActivity: it opens each deep link that the activity receives and
 * signals, through [finishEvent], when the link has been handed on.
 */
abstract class DeepLinkViewModelBase : ViewModel() {
  abstract val navigationEvent: SingleLiveEvent<Nothing>

  abstract fun openDeepLink(uri: Uri)

  fun handleDeepLink(uri: Uri) = openDeepLink(uri)

  /** The event carries no value (SingleLiveEvent.call() sends Unit): observers take it as Any?. */
  @Suppress("UNCHECKED_CAST")
  fun finishEvent(): LiveData<Any?> = navigationEvent as LiveData<Any?>
}
