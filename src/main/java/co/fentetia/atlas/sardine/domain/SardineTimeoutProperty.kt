/*
 * Names five timeout settings as a closed set of singleton objects, each carrying its own name
 * string, so a when over this sealed type can cover every case without an else branch.
 */
package co.fentetia.atlas.sardine.domain

sealed class SardineTimeoutProperty(val name: String) {
    data object SardineSubmitTimeoutMillis : SardineTimeoutProperty(name = "SardineSubmitTimeoutMillis")
    data object SurveySardineSubmitTimeoutMillis : SardineTimeoutProperty(name = "SurveySardineSubmitTimeoutMillis")
    data object SignUpSardineSubmitTimeoutMillis : SardineTimeoutProperty(name = "SignUpSardineSubmitTimeoutMillis")
    data object BiometricLoginSardineSubmitTimeoutMillis : SardineTimeoutProperty(name = "BiometricLoginSardineSubmitTimeoutMillis")
    data object LoginSardineSubmitTimeoutMillis : SardineTimeoutProperty(name = "LoginSardineSubmitTimeoutMillis")
}
