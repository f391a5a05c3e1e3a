package ko

/**
 * The KYC data source as the domain names it (no file held it; [co.fentetia.legacy.talakyc.KycDataSourceImpl]
 * implements it, and nothing calls it under this name).
 */
interface KycDomainDataSource
