/*
 * CountDownTimerTask calls this once its countdown has finished.
 */
package co.fentetia.atlas.talakyc.util

interface CountDownTimerListener {

    fun onTimerFinished()
}
