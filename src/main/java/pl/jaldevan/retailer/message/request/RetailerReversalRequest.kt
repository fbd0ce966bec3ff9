package pl.jaldevan.retailer.message.request

import java.math.BigDecimal

import pl.jaldevan.retailer.converter.utils.RetailerOriginalPoiTransactionCancellation
import pl.jaldevan.transport.converter.utls.RetailerSaleData
import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Asks the terminal to reverse an earlier POI transaction.
 */
data class RetailerReversalRequest(
    val originalPoiTransaction: RetailerOriginalPoiTransactionCancellation,
    val reversalReason: String,
    val customerOrderID: String?,
    val forecastedAmount: BigDecimal?,
    val saleData: RetailerSaleData,
    val retailerAmount: BigDecimal?,
    val retailerCurrency: String?
) : DomainMessage
