package co.fentetia.duf.upload.presentation.chooser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.fentetia.filepicker.R
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment for choosing how to obtain document images.
 *
 * This fragment pops a related bottom sheet dialog to choose should the document image be obtained
 * from the camera, from the device photo gallery or from files.
 * Selected option is propagated via the listener.
 * To receive events caller's class should implement the listener.
 */
class FileSourceChooser : BottomSheetDialogFragment() {

    private var listener: SourceChooserListener? = null

    /**
     * Set of callbacks for the choices available in the dialog.
     *
     * Implement this interface in your code to receive appropriate callbacks
     * when certain choice is made.
     *
     * This listener is set at [onAttach], and cleared at [onDetach].
     */
    interface SourceChooserListener {

        /**
         * Selection made to obtain document image from camera
         */
        fun onCameraChosen()

        /**
         * Selection made to obtain document image from device photo gallery
         */
        fun onGalleryChosen()

        /**
         * Selection made to obtain document image from files
         */
        fun onFilesChosen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement the listener. Otherwise attach fails at once with
        // IllegalArgumentException, instead of clicks being silently ignored.
        if (context is SourceChooserListener) {
            listener = context
        } else {
            throw IllegalArgumentException("Caller should implement listener interface to receive click events")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.duf_file_source_chooser, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet keeps no reference to the host after detach; the safe calls below
        // then make late clicks do nothing.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is notified before dismiss(), while the sheet is still attached and the
        // listener is set.
        requireView().findViewById<TextView>(R.id.duf_camera_title)!!.setDebounceClickListener {
            listener?.onCameraChosen()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.duf_gallery_title)!!.setDebounceClickListener {
            listener?.onGalleryChosen()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.duf_files_title)!!.setDebounceClickListener {
            listener?.onFilesChosen()
            dismiss()
        }
    }
}
