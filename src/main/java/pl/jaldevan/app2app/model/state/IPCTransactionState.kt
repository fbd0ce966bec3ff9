/*
 * Base parcelable state tagged by an integer mode, with nullable fields that only some modes fill.
 * toTransactionState reads mode and rebuilds the matching subclass, so a base-class instance can
 * be turned back into its specific type.
 */
package pl.jaldevan.app2app.model.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// mode: 0 idle, 1 payment, 2 authorisation, 3 common processing
@Parcelize
open class IPCTransactionState(
    val mode: Int,
    open val amount: String? = null,
    open val language: String? = null,
    open val message: String? = null
) : Parcelable {

    fun toTransactionState(): IPCTransactionState {
        return when (mode) {
            0 -> {
                IdleTransactionState()
            }
            1 -> {
                // The !! operators throw NullPointerException if a mode-1 or mode-2 instance lacks
                // an amount or a language.
                PaymentTransactionState(amount!!, language!!)
            }
            2 -> {
                AuthorisationTransactionState(amount!!, language!!)
            }
            3 -> {
                CommonProcessingState(message!!)
            }
            else -> {
                // Unknown modes fall back to idle instead of failing.
                IdleTransactionState()
            }
        }
    }
}
