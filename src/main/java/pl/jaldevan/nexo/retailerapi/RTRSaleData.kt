package pl.jaldevan.nexo.retailerapi

/**
 * The sale side of a nexo transaction.
 */
data class RTRSaleData(
    val saleTransactionID: RTRSaleTransactionID,
    val saleReferenceID: String?,
    val tokenRequestedType: RTRTokenRequestedType?,
    val operatorLanguage: String?,
    val operatorID: String?
)
