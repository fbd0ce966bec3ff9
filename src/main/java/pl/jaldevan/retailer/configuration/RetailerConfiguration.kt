package pl.jaldevan.retailer.configuration

/**
 * What the caller sets once: the sale and POI identifiers and operator language that the
 * factories put into requests, and where the terminal listens.
 */
data class RetailerConfiguration(
    val saleID: String,
    val poiID: String,
    val operatorLanguage: String,
    val terminalHost: String,
    val terminalPort: Int
)
