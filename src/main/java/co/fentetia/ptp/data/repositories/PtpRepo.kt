package co.fentetia.ptp.data.repositories

/**
 * Has no members. The data source is bound under this type only.
 */
interface PtpRepo
