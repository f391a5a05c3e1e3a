package co.fentetia.ptp.di

/**
 * The screen that hosts the promise-to-pay flow; its fragments inject themselves from its component.
 */
interface PtpCreationComponentProvider {
    val component: PtpCreationComponent
}
