package supportsdk

/** Whether the app has started the support SDK; set just before its init call. */
object SupportSdkFlags {
    @JvmStatic
    var enabled: Boolean = false
}
