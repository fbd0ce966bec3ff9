package pl.jaldevan.nexo.retailerapi

/**
 * The nexo payment response the terminal sends back.
 */
data class RTRPaymentResponse(
    val response: RTRResponse,
    val saleData: RTRSaleData,
    val poiData: RTRPOIData,
    val paymentReceipt: List<RTRPaymentReceipt>?,
    val paymentResult: RTRPaymentResult?,
    val loyaltyResult: List<RTRLoyaltyResult>?,
    val customerOrder: List<RTRCustomerOrder>?,
    val marketpayPaymentExtensions: RTRMarketpayPaymentExtensions?
)
