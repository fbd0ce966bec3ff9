package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.shared.message.DomainMessage
import pl.jaldevan.util.domain.transactionStatus.MessageReference

/**
 * Asks the terminal for the outcome of the referenced message.
 */
data class RetailerTransactionStatusRequest(
    val messageReference: MessageReference
) : DomainMessage
