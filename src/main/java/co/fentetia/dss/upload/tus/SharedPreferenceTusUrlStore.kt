package co.fentetia.dss.upload.tus

import android.content.SharedPreferences

/**
 * Keeps the SharedPreferences it is given; the class declares nothing else.
 */
public class SharedPreferenceTusUrlStore(

    private val preferences: SharedPreferences
)
