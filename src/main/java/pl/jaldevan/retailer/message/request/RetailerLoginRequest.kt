package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Opens a session with the terminal.
 */
data class RetailerLoginRequest(
    val dateTime: String,
    val operatorLanguage: String
) : DomainMessage
