package co.fentetia.legacy.utilities

/** The older screens' JSON helpers; its callers in the build name it only as their log tag. */
object JsonUtils
