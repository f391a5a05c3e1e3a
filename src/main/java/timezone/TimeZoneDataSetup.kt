package timezone

/** Whether the app has set up Joda-Time's zone data in this process. */
object TimeZoneDataSetup {
    @JvmStatic
    var initialized: Boolean = false
}
