/*
 * Serializable supertype of the wallet account states listed below.
 */
package co.fentetia.wallet.account.domain.model

import java.io.Serializable

interface Account : Serializable
