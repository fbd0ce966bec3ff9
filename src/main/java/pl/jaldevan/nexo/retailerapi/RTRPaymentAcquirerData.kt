package pl.jaldevan.nexo.retailerapi

/**
 * The acquirer that processed a payment.
 */
data class RTRPaymentAcquirerData(
    val merchantId: String?,
    val acquirerPoiId: String?,
    val acquirerTransactionId: RTRAcquirerTransactionId?,
    val approvalCode: String?,
    val acquirerId: String?
)
