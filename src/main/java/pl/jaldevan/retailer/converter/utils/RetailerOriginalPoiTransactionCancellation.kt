package pl.jaldevan.retailer.converter.utils

/**
 * Names the POI transaction that a reversal cancels.
 */
data class RetailerOriginalPoiTransactionCancellation(
    val saleID: String,
    val poiTransactionID: RetailerTransactionId
)
