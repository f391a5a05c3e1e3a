/*
 * Two constant Paynet web addresses: one for a status page and one for a how-to-pay article.
 */
package co.fentetia.common.payments.domain.model

const val MX_PAYNET_STATUS_URL = "https://www.paynet.com.mx/"

const val MX_PAYNET_MAS_INFO_URL = "https://lending-app.example/2019/11/21/como-pagar-en-tiendas-con-paynet/"
