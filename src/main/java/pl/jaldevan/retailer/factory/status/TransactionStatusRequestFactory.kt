/*
 * Wraps the caller's MessageReference in a RetailerTransactionStatusRequest. The factory keeps no
 * state and reads no configuration.
 */
package pl.jaldevan.retailer.factory.status

import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerTransactionStatusRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * Builds transaction status requests for the message the caller references.
 */
class TransactionStatusRequestFactory :
    DomainRequestFactory<RetailerTransactionStatusRequest, RetailerMessageArguments.StatusRequestMessageArguments> {

    /**
     * The reference passes through unchanged, so it must name a message the terminal already
     * knows, as "tx-1" does in the example.
     */
    override fun create(arguments: RetailerMessageArguments.StatusRequestMessageArguments): RetailerTransactionStatusRequest =
        RetailerTransactionStatusRequest(
            messageReference = arguments.messageReference
        )
}
