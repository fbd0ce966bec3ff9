/*
 * Holds the POI transaction ID and builds it from nexo RTRPOIData.
 */
package pl.jaldevan.transport.converter.utls

import pl.jaldevan.nexo.retailerapi.RTRPOIData
import pl.jaldevan.retailer.converter.utils.RetailerTransactionId

/**
 * The POI side of a transaction.
 */
data class RetailerPOIData(
    val poiTransactionId: RetailerTransactionId
) {

    companion object {

        /**
         * Copies only the POI transaction ID field by field, renaming timestamp to timeStamp.
         */
        fun fromRTRPOIData(from: RTRPOIData): RetailerPOIData =
            RetailerPOIData(
                poiTransactionId = RetailerTransactionId(
                    transactionId = from.poiTransactionId.transactionId,
                    timeStamp = from.poiTransactionId.timestamp
                )
            )
    }
}
