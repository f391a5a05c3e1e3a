package co.fentetia.duf.previewphoto.presentation

import android.content.SharedPreferences
import java.net.URI
import javax.inject.Inject

/**
 * The photo that the camera is taking and the photos kept so far, in the app's preferences so that they outlive the
 * screen while the camera app is open (no file held it; written from the photos presenter's calls).
 */
class SelectedFilesStorage @Inject constructor(private val preferences: SharedPreferences) {

    fun pendingPhotoUri(): URI? = preferences.getString(PENDING_KEY, null)?.let(::URI)

    fun setPendingPhotoUri(uri: URI) = preferences.edit().putString(PENDING_KEY, uri.toString()).apply()

    fun clearPendingPhotoUri() = preferences.edit().remove(PENDING_KEY).apply()

    fun selectedPhotoUris(): List<URI> =
        preferences.getString(SELECTED_KEY, null).orEmpty().lines().filter { it.isNotEmpty() }.map(::URI)

    fun setSelectedPhotoUris(uris: List<URI>) = preferences.edit().putString(SELECTED_KEY, uris.joinToString("\n")).apply()

    /** Drops the kept photos and the one being taken. */
    fun clearSelection() = preferences.edit().remove(PENDING_KEY).remove(SELECTED_KEY).apply()

    private companion object {
        const val PENDING_KEY = "duf_pending_photo_uri"
        const val SELECTED_KEY = "duf_selected_photo_uris"
    }
}
