package co.fentetia.atlas.android.core.presentation.activities

/**
 * A class that shows and hides the progress indicator.
 */
interface ProgressIndicatorController {

  /** Show the progress indicator. */
  fun showProgressIndicator()

  /** Hide the progress indicator. */
  fun hideProgressIndicator()
}
