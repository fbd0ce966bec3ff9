/*
 * Builds a payment request from the caller's arguments plus the operator language in
 * RetailerConfiguration, nesting the values into sale data, payment transaction amounts and
 * payment data. The sale transaction ID pairs the caller's transactionID with a timestamp taken
 * when create runs. Two calls with the same arguments therefore give requests that differ in that
 * timestamp.
 */
package pl.jaldevan.retailer.factory.payment

import org.threeten.bp.LocalDateTime
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.converter.utils.RetailerTransactionId
import pl.jaldevan.retailer.factory.RetailerMessageArguments
import pl.jaldevan.retailer.message.request.RetailerPaymentRequest
import pl.jaldevan.transport.converter.utls.RetailerAmountsReq
import pl.jaldevan.transport.converter.utls.RetailerPaymentData
import pl.jaldevan.transport.converter.utls.RetailerPaymentTransaction
import pl.jaldevan.transport.converter.utls.RetailerSaleData
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

class PaymentRequestFactory(
    private val configuration: RetailerConfiguration
) : DomainRequestFactory<RetailerPaymentRequest, RetailerMessageArguments.PaymentRequestMessageArguments> {

    override fun create(arguments: RetailerMessageArguments.PaymentRequestMessageArguments): RetailerPaymentRequest =
        RetailerPaymentRequest(
            saleData = RetailerSaleData(
                saleTransactionId = RetailerTransactionId(
                    transactionId = arguments.transactionID,
                    timeStamp = LocalDateTime.now().toString()
                ),
                saleReferenceId = arguments.saleReferenceId,
                operatorLanguage = configuration.operatorLanguage
            ),
            paymentTransaction = RetailerPaymentTransaction(
                amounts = RetailerAmountsReq(
                    retailerCurrency = arguments.paymentAmounts.currency,
                    retailerAmount = arguments.paymentAmounts.amount,
                    retailerCashbackAmount = arguments.paymentAmounts.cashbackAmount,
                    retailerTipAmount = arguments.paymentAmounts.tipAmount,
                    retailerPaidAmount = arguments.paymentAmounts.paidAmount
                )
            ),
            paymentData = RetailerPaymentData(
                paymentType = arguments.paymentType
            )
        )
}
