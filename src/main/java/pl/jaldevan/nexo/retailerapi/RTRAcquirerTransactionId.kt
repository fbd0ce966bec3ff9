package pl.jaldevan.nexo.retailerapi

/**
 * The acquirer's transaction identifier with its time stamp.
 */
data class RTRAcquirerTransactionId(
    val transactionId: String,
    val timestamp: String
)
