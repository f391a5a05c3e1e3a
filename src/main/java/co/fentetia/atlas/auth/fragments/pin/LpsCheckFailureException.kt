/*
 * An exception that carries an Intent in retryIntent for the code that catches it; it sets no
 * message or cause.
 */
package co.fentetia.atlas.auth.fragments.pin

import android.content.Intent

class LpsCheckFailureException(
    val retryIntent: Intent
) : Exception()
