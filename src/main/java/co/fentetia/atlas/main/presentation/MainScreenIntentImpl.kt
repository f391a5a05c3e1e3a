/*
 * Builds an Intent for MainActivity with hide_splash_image set to true and
 * launch_main_activity_from_auth set to false, so MainActivity passes false to onLaunch. The
 * clearTask constructor flag picks which task flags the Intent carries.
 */
package co.fentetia.atlas.main.presentation

import android.content.Context
import android.content.Intent

class MainScreenIntentImpl(val context: Context, val clearTask: Boolean) {
    fun createIntent() =
        Intent(context, MainActivity::class.java).apply {
            putExtra("hide_splash_image", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("launch_main_activity_from_auth", false)

            if (clearTask) {
                // With clearTask the intent carries CLEAR_TASK and NEW_TASK; without it,
                // CLEAR_TOP alone.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
}
