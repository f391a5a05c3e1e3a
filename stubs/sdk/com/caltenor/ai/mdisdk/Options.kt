// Stand-in for the Sardine SDK's region and environment choices (see app/monitor/lifecycle/SardineSdk2).
package com.caltenor.ai.mdisdk

class Options {
    enum class Region { DEFAULT, IN }
}

enum class SardineEnvironment { PRODUCTION, SANDBOX }
