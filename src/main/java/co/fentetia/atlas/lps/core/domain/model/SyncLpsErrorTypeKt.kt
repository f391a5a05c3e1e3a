@file:JvmName("SyncLpsErrorTypeKt")

package co.fentetia.atlas.lps.core.domain.model

/**
 * JvmName lets Java call this as SyncLpsErrorTypeKt.isUpgradeRequired(type).
 */
fun SyncLpsErrorType.isUpgradeRequired(): Boolean = this == SyncLpsErrorType.UPGRADE_REQUIRED

/** The property form of isUpgradeRequired(), which some callers read. */
@get:JvmName("readIsUpgradeRequired")
val SyncLpsErrorType.isUpgradeRequired: Boolean get() = isUpgradeRequired()
