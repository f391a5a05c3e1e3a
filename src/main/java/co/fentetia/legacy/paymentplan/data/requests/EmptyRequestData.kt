package co.fentetia.legacy.paymentplan.data.requests

/**
 * Empty payload used as the "data" of a request that carries no data.
 */
class EmptyRequestData
