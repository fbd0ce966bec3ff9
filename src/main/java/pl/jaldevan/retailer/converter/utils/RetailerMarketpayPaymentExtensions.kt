/*
 * Mirrors RTRMarketpayPaymentExtensions. The instance method maps to the nexo form and the
 * companion maps from it, so a round trip yields an equal data class.
 */
package pl.jaldevan.retailer.converter.utils

import pl.jaldevan.nexo.retailerapi.RTRMarketpayPaymentExtensions

/**
 * The acquirer's own extensions to a payment response.
 */
data class RetailerMarketpayPaymentExtensions(
    val transactionReference: String?,
    val installments: Int?
) {

    fun toMarketpayPaymentExtensions(): RTRMarketpayPaymentExtensions =
        RTRMarketpayPaymentExtensions(transactionReference = transactionReference, installments = installments)

    companion object {

        fun fromMarketpayPaymentExtensions(from: RTRMarketpayPaymentExtensions): RetailerMarketpayPaymentExtensions =
            RetailerMarketpayPaymentExtensions(transactionReference = from.transactionReference, installments = from.installments)
    }
}
