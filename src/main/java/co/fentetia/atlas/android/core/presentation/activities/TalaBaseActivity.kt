/*
 * Base activity that wraps each subclass layout in a shared layout with a toolbar, manages one
 * progress dialog, and, on back press at the task root, asks the user to confirm the exit and logs
 * each choice to analytics. onCreate sets up exitConfirmationAnalytics, which the dialog callbacks
 * use, and setContentView sets toolbar and contentFrame, so none of them can be read before those
 * calls. onStop hides any progress dialog that is showing.
 */
package co.fentetia.atlas.android.core.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.work.a_2

import co.fentetia.analytics.amplitude.MapBuilder
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.constant.Amplitude.ExitValue
import co.fentetia.view.extension.applyInsets

import mx.com.tala.R

abstract class TalaBaseActivity : SessionTrackingActivity(), ProgressIndicatorController {
  /**
   * Set by setContentView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var toolbar: Toolbar
  lateinit var contentFrame: FrameLayout
  var progressDialog: TalaProgressDialog? = null

  lateinit var exitConfirmationAnalytics: ExitConfirmationDialogAmplitudeAnalyticsImpl

  // Loading methods
  override fun hideProgressIndicator() {
    // Dismisses only while the dialog is showing.
    if (progressDialog != null && progressDialog?.isShowing() == true) {
      progressDialog?.dismiss()
    }
  }

  override fun showProgressIndicator() {
    // Any earlier dialog is dismissed before its reference is replaced, so only the latest one
    // remains for hideProgressIndicator.
    hideProgressIndicator()
    progressDialog = TalaProgressDialog(this)
    progressDialog?.show()
  }

  /**
   * Final, so subclasses cannot change the exit flow. Only the task root asks for confirmation;
   * any other activity just finishes.
   */
  final override fun onBackPressed() {
    if (isTaskRoot) {
      val builder = a_2(this)
      builder.k(R.string.exit)
      builder.h(R.string.close_dialog_message)
      // On confirm, the session ends and finish() is called, then the exit is logged to both
      // analytics clients; finish() only schedules the end of the activity, so the logging lines
      // that follow still run.
      builder.j(R.string.close) { _, _ ->
            SessionTrackerImpl(this@TalaBaseActivity).endSession()
            this@TalaBaseActivity.finish()

            val exitValue = ExitValue.EXIT.toString()
            val exitProperties = MapBuilder().map

            exitProperties.put("Exit", exitValue)
            TalaAmplitudeClient.trackEvent("Home: Confirm Exit", exitProperties)
            exitConfirmationAnalytics.trackEvent("exit_clicked")
          }
      // On cancel, the choice is logged under the same event name as confirm, with CANCEL as the
      // value instead of EXIT.
      builder.i(R.string.cancel_button) { _, _ ->
            val cancelValue = ExitValue.CANCEL.toString()
            val cancelProperties = MapBuilder().map

            cancelProperties.put("Exit", cancelValue)
            TalaAmplitudeClient.trackEvent("Home: Confirm Exit", cancelProperties)

            exitConfirmationAnalytics.trackEvent("cancel_clicked")
          }
      val dialog = builder.c()
      // With these listeners, a single dialog can log viewed, clicked and dismissed events.
      dialog.setOnDismissListener { exitConfirmationAnalytics.trackEvent("exit_confirmation_dismissed") }
      dialog.setOnShowListener { exitConfirmationAnalytics.trackEvent("exit_confirmation_viewed") }
      dialog.show()
    } else {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Makes sure the legacy singleton exists before any subclass uses it; the returned value is
    // discarded.
    SecuritySettingsLegacy.getInstance(this)
    exitConfirmationAnalytics = ExitConfirmationDialogAmplitudeAnalyticsImpl()
  }

  override fun onStop() {
    super.onStop()
    hideProgressIndicator()
  }

  /**
   * Final, so every subclass layout is inflated into activity_content inside activity_tala_base,
   * and the framework receives the wrapper as the content view.
   */
  final override fun setContentView(@LayoutRes layoutResID: Int) {
    val parentLayout =
        layoutInflater.inflate(R.layout.activity_tala_base, null) as LinearLayout

    // The !! throws NullPointerException if the wrapper layout has no view with this id; the same
    // holds for toolbar below.
    contentFrame = parentLayout.findViewById<FrameLayout>(R.id.activity_content)!!
    layoutInflater.inflate(layoutResID, contentFrame, true)

    super.setContentView(parentLayout)

    parentLayout.applyInsets()
    toolbar = findViewById<Toolbar>(R.id.toolbar)!!

    val backIcon = getDrawable(R.drawable.swiss_ic_arrow_back)

    // If the drawable cannot be loaded, the toolbar keeps its default navigation icon.
    if (backIcon != null) {
      toolbar.navigationIcon = backIcon
    }

    setSupportActionBar(toolbar)

    // Uses reflection to give the toolbar's internal title view the id toolbar_title so it can be
    // found by id. If the field holds null, the cast to View throws NullPointerException, which is
    // why that exception is caught.
    try {
      val titleTextView = toolbar.javaClass.getDeclaredField("mTitleTextView")
      titleTextView.isAccessible = true
      (titleTextView[toolbar] as View).id = R.id.toolbar_title
    } catch (e: Exception) {
      // Any other exception type is rethrown to the caller.
      when (e) {
        is NoSuchFieldException, is IllegalAccessException, is NullPointerException ->
          // NoSuchFieldException, IllegalAccessException - in the highly unlikely event
          // that the class loses it's private field, this code will break
          // quietly, and the code will just be missing an explicit identifier.
          return
        else -> throw e
      }
    }
  }
}
