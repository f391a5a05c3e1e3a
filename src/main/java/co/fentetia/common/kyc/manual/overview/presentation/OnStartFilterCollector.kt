/*
 * Abstract FlowCollector base whose emit OnStartEmitContinuation calls again when it resumes.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import kotlinx.coroutines.flow.FlowCollector

abstract class OnStartFilterCollector<T> : FlowCollector<T>
