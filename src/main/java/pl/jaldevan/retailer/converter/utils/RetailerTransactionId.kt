package pl.jaldevan.retailer.converter.utils

/**
 * A transaction identifier with the time stamp it was given.
 */
data class RetailerTransactionId(
    val transactionId: String,
    val timeStamp: String
)
