/*
 * Parcelable mode-3 state that carries only a required message, with amount and language left
 * null.
 */
package pl.jaldevan.app2app.model.state

import kotlinx.parcelize.Parcelize

@Parcelize
class CommonProcessingState(
    override val message: String
) : IPCTransactionState(
    mode = 3)
