package co.fentetia.dss.upload.tus

import android.content.SharedPreferences
import io.tus.java.client.TusURLStore
import java.net.URL

/**
 * Keeps each started upload's URL under its fingerprint, so that an interrupted upload resumes
 * where the server left it.
 */
public class SharedPreferenceTusUrlStore(

    private val preferences: SharedPreferences
) : TusURLStore {

    override fun set(fingerprint: String, url: URL) {
        preferences.edit().putString(fingerprint, url.toString()).apply()
    }

    override fun get(fingerprint: String): URL? = preferences.getString(fingerprint, null)?.let { URL(it) }

    override fun remove(fingerprint: String) {
        preferences.edit().remove(fingerprint).apply()
    }
}
