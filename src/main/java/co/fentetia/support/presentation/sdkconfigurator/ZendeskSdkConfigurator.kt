package co.fentetia.support.presentation.sdkconfigurator

/**
 * Has no members, so implementing it adds no contract.
 */
interface ZendeskSdkConfigurator
