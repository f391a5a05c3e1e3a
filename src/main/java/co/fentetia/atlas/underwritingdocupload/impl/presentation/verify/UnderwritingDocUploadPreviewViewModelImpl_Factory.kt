/*
 * Exposes the view model constructor as a static newInstance, so the assisted factory can build it
 * from a SavedStateHandle.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import androidx.lifecycle.SavedStateHandle

public class UnderwritingDocUploadPreviewViewModelImpl_Factory {
  public companion object {
    @JvmStatic
    public fun newInstance(savedStateHandle: SavedStateHandle):
        UnderwritingDocUploadPreviewViewModelImpl = UnderwritingDocUploadPreviewViewModelImpl(savedStateHandle)
  }
}
