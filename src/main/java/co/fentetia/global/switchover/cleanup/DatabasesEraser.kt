package co.fentetia.global.switchover.cleanup

/**
 * Remove the databases owned by the app locally.
 */
class DatabasesEraser {

}
