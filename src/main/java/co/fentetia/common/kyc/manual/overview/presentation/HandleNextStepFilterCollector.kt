/*
 * Abstract FlowCollector base whose emit HandleNextStepEmitContinuation calls again on resume.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import kotlinx.coroutines.flow.FlowCollector

abstract class HandleNextStepFilterCollector<T> : FlowCollector<T>
