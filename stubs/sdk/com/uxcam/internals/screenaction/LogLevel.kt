// Stand-in for the UXCam SDK's log level (in no file; see com/uxcam/UXCam): the levels that Verbose logs at.
package com.uxcam.internals.screenaction

enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }
