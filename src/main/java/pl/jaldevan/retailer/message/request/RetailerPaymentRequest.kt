package pl.jaldevan.retailer.message.request

import pl.jaldevan.transport.converter.utls.RetailerPaymentData
import pl.jaldevan.transport.converter.utls.RetailerPaymentTransaction
import pl.jaldevan.transport.converter.utls.RetailerSaleData
import pl.jaldevan.transport.shared.message.DomainMessage

/**
 * Asks the terminal to take a payment.
 */
data class RetailerPaymentRequest(
    val saleData: RetailerSaleData,
    val paymentTransaction: RetailerPaymentTransaction,
    val paymentData: RetailerPaymentData
) : DomainMessage
