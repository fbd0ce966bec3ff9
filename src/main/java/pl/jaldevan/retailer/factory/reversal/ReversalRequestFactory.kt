/*
 * Builds a reversal request that points back at an earlier transaction through saleID from
 * RetailerConfiguration and the caller's poiTransactionId. The amount fields are filled only when
 * transactionAmountsData is present; otherwise they stay null.
 */
package pl.jaldevan.retailer.factory.reversal

import org.threeten.bp.LocalDateTime
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.converter.utils.RetailerOriginalPoiTransactionCancellation
import pl.jaldevan.retailer.converter.utils.RetailerTransactionId
import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerReversalRequest
import pl.jaldevan.transport.converter.utls.RetailerSaleData
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

class ReversalRequestFactory(
    private val configuration: RetailerConfiguration
) : DomainRequestFactory<RetailerReversalRequest, RetailerMessageArguments.ReversalRequestMessageArguments> {

    override fun create(arguments: RetailerMessageArguments.ReversalRequestMessageArguments): RetailerReversalRequest =
        RetailerReversalRequest(
            originalPoiTransaction = RetailerOriginalPoiTransactionCancellation(
                saleID = configuration.saleID,
                poiTransactionID = RetailerTransactionId(
                    transactionId = arguments.poiTransactionId,
                    timeStamp = LocalDateTime.now().toString()
                )
            ),
            reversalReason = arguments.reversalReason,
            customerOrderID = null,
            forecastedAmount = arguments.transactionAmountsData?.forecastedAmount,
            saleData = RetailerSaleData(
                saleTransactionId = RetailerTransactionId(
                    transactionId = arguments.poiTransactionId,
                    timeStamp = LocalDateTime.now().toString()
                ),
                saleReferenceId = arguments.saleReferenceId
            ),
            retailerAmount = arguments.transactionAmountsData?.forecastedAmount,
            retailerCurrency = arguments.transactionAmountsData?.currency
        )
}
