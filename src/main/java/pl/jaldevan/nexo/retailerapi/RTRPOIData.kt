package pl.jaldevan.nexo.retailerapi

/**
 * The POI side of a nexo transaction.
 */
data class RTRPOIData(
    val poiTransactionId: RTRSaleTransactionID
)
