/*
 * Declares PaymentInstructionsUxCamEventLogger, a type without methods, implemented by
 * PaymentInstructionsUxCamEventLoggerImpl.
 */
package co.fentetia.cashin.uxcam

interface PaymentInstructionsUxCamEventLogger
