package composer

/** The messaging SDK's log switch, which the app turns on when it starts chat. */
object ComposerLogger {
    @JvmStatic
    var loggable: Boolean = false
}
