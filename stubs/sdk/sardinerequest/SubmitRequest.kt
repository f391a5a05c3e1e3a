// Stand-in for the Sardine SDK's submit request (see app/monitor/lifecycle/SardineSdk2).
package sardinerequest

class SubmitRequest {
    var flowName: String? = null
    var sessionKey: String? = null
}
