package pl.jaldevan.nexo.retailerapi

/**
 * The acquirer's own extensions to a payment response.
 */
data class RTRMarketpayPaymentExtensions(
    val transactionReference: String?,
    val installments: Int?
)
