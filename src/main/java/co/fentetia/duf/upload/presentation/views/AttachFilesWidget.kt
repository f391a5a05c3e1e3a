/*
 * A compound view that shows either an attach-files prompt or a remove button with an
 * attached-file count, chosen by the AttachFilesState passed to render. Clicks on the prompt and
 * the remove button go to whatever OnAttachFilesWidgetClickListener is set at click time. Child
 * views are found through a cache keyed by id.
 */
package co.fentetia.duf.upload.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes

import co.fentetia.documentupload.R
import co.fentetia.extensions.exhaustive

class AttachFilesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled lazily by findChildView, so each id is searched in the view hierarchy only once.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private var clickListener: OnAttachFilesWidgetClickListener? = null

    init {
        inflate(context, R.layout.upload_attach_files_widget, this)
        // The handlers are attached once and read clickListener only when clicked, so the listener
        // can be set or replaced later; until one is set, clicks do nothing.
        findChildView<LinearLayout>(R.id.attachFilesTextContainer)
            .setOnClickListener { handleAddFilesClick() }
        findChildView<ImageView>(R.id.removeAttachFilesButton)
            .setOnClickListener { handleRemoveClick() }
    }

    private fun handleAddFilesClick() {
        clickListener?.onAddFilesClicked()
    }

    private fun handleRemoveClick() {
        clickListener?.onRemoveClicked()
    }

    /**
     * The two containers are always switched together so that only one is visible. Because this
     * when is the expression body over a sealed class, a new state subclass will not compile until
     * it has a branch here.
     */
    fun render(state: AttachFilesState) = when (state) {
        is AttachFilesState.Empty -> {
            findChildView<LinearLayout>(R.id.attachFilesTextContainer).visibility = View.VISIBLE
            findChildView<LinearLayout>(R.id.removeAttachButtonAndNumberOfFilesContainer).visibility =
                View.GONE
        }
        is AttachFilesState.FilesAttached -> {
            findChildView<LinearLayout>(R.id.attachFilesTextContainer).visibility = View.GONE
            findChildView<LinearLayout>(R.id.removeAttachButtonAndNumberOfFilesContainer).visibility =
                View.VISIBLE

            // The count is the format argument of the string resource; for example,
            // FilesAttached(3) passes 3.
            findChildView<TextView>(R.id.numberOfAttachedFilesTextView).text =
                resources.getString(R.string.upload_attached_files_count, state.numberOfFiles)
        }
    }.exhaustive

    var onAttachFilesWidgetClickListener: OnAttachFilesWidgetClickListener?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    sealed class AttachFilesState {
        object Empty : AttachFilesState()
        data class FilesAttached(val numberOfFiles: Int) : AttachFilesState()
    }

    interface OnAttachFilesWidgetClickListener {
        fun onAddFilesClicked()
        fun onRemoveClicked()
    }

    // Looks up a child view once and caches it by id.
    private fun <T : View> findChildView(@IdRes viewId: Int): T =
        viewCache.getOrPut(viewId) { findViewById<T>(viewId) } as T
}
