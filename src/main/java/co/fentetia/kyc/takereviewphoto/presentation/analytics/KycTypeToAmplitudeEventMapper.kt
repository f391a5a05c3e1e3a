package co.fentetia.kyc.takereviewphoto.presentation.analytics

import co.fentetia.kyc.domain.KycIdType
import javax.inject.Inject

/**
 * The value that the KYC events send for an ID type (no file held it; written from the select ID presenter's call):
 * the type's name.
 */
class KycTypeToAmplitudeEventMapper @Inject constructor() {
    fun map(type: KycIdType): String = type.name
}

/**
 * Every value that [KycTypeToAmplitudeEventMapper] sends, as the "ID" property's allowed values.
 */
class KycTypeNamesProvider @Inject constructor(private val mapper: KycTypeToAmplitudeEventMapper) {
    fun get(): List<String> = KycIdType.values().map(mapper::map)
}
