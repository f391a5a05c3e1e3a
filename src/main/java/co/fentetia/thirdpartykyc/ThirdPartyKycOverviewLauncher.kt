/*
 * Declares an interface with no members, so implementers owe it nothing.
 */
package co.fentetia.thirdpartykyc

public interface ThirdPartyKycOverviewLauncher
