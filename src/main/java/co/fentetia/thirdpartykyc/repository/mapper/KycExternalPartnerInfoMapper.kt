/*
 * Marker interface with no members, so it declares no mapping behaviour.
 */
package co.fentetia.thirdpartykyc.repository.mapper

interface KycExternalPartnerInfoMapper
