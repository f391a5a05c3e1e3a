/*
 * Class that holds only the Context passed to its constructor and declares no other members.
 */
package co.fentetia.atlas.android.core.datahandler

import android.content.Context

class DataHandlerUrlFactory (val context: Context) {
}
