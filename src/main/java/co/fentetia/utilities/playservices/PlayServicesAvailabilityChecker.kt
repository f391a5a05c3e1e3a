/*
 * Only stores the Context it is constructed with and declares no methods.
 */
package co.fentetia.utilities.playservices

import android.content.Context

class PlayServicesAvailabilityChecker(val context: Context) {

}
