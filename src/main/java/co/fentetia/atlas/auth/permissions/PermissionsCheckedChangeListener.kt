package co.fentetia.atlas.auth.permissions

import android.widget.CompoundButton

// kind 0 drives the first check box, any other value the second
class PermissionsCheckedChangeListener(private val fragment: RequestMandatoryPermissionsFragment,
    private val kind: Int) : CompoundButton.OnCheckedChangeListener {
  /**
   * Forwards every change, including ones made by calling setChecked.
   */
  public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    if (kind == 0) {
      fragment.viewModel.onFirstConsentCheckedChanged(isChecked)
    } else {
      fragment.viewModel.onSecondConsentCheckedChanged(isChecked)
    }
  }
}
