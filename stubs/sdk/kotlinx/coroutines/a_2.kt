// kotlinx.coroutines' Job factory (JobKt's Job()) under the renamed name that the UXCam upload service imports.
package kotlinx.coroutines

object a_2 {
    @JvmStatic
    fun a(): CompletableJob = Job()
}
