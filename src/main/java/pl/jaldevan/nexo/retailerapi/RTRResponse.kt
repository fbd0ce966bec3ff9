package pl.jaldevan.nexo.retailerapi

/**
 * The outcome of a nexo request.
 */
data class RTRResponse(
    val result: RTRResultType,
    val errorCondition: RTRErrorConditionType?,
    val additionalResponse: String?
)
