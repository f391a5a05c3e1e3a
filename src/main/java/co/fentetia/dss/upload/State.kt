/*
 * States that a DssProgress can report, from enqueued to succeeded or failed.
 */
package co.fentetia.dss.upload

enum class State {
    ENQUEUED, STARTED, PAUSED, FAILED, SUCCEEDED;
}
