package co.fentetia.atlas.loans.core.rails.data.network.request

/** The contract's signing code as the user entered it, with the device that signs. */
class ContractVerifyOtpRequest(val otp: String, val imei: String?)
