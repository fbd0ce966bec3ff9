/*
 * Holds the sale side of a transaction and builds it from nexo RTRSaleData. The operator and token
 * fields default to null, so a caller may give only the transaction ID and the reference.
 */
package pl.jaldevan.transport.converter.utls

import pl.jaldevan.nexo.retailerapi.RTRSaleData
import pl.jaldevan.nexo.retailerapi.RTRTokenRequestedTypeTransformer
import pl.jaldevan.retailer.converter.utils.RetailerTransactionId

/**
 * The sale side of a transaction, with the token type held as its nexo text.
 */
data class RetailerSaleData(
    val saleTransactionId: RetailerTransactionId,
    val saleReferenceId: String?,
    val operatorLanguage: String? = null,
    val operatorId: String? = null,
    val tokenRequestedType: String? = null
) {

    companion object {

        /**
         * Copies each field, renaming the ID suffixes to Id and timestamp to timeStamp.
         * RTRTokenRequestedTypeTransformer writes the token type enum to its nexo text only when
         * the enum is present; otherwise the field stays null.
         */
        fun fromRTRSaleData(from: RTRSaleData): RetailerSaleData =
            RetailerSaleData(
                saleTransactionId = RetailerTransactionId(
                    transactionId = from.saleTransactionID.transactionId,
                    timeStamp = from.saleTransactionID.timestamp
                ),
                saleReferenceId = from.saleReferenceID,
                operatorLanguage = from.operatorLanguage,
                operatorId = from.operatorID,
                tokenRequestedType = from.tokenRequestedType?.let { RTRTokenRequestedTypeTransformer().write(it) }
            )
    }
}
