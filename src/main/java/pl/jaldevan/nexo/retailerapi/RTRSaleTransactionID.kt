package pl.jaldevan.nexo.retailerapi

/**
 * A nexo transaction identifier with its time stamp.
 */
data class RTRSaleTransactionID(
    val transactionId: String,
    val timestamp: String
)
