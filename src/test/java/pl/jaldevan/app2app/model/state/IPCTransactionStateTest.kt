/*
 * Checks that IPCTransactionState survives being written to and read back from an Android Parcel.
 * It also checks that toTransactionState picks the typed state from the mode number.
 * acrossProcesses does the parcel round trip, and each test then converts the rebuilt state and
 * checks its type and its fields.
 */
package pl.jaldevan.app2app.model.state

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working Parcel on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class IPCTransactionStateTest {

    private fun acrossProcesses(state: IPCTransactionState): IPCTransactionState {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(state, 0)
            // Rewinds to the start so the read sees what was just written; otherwise the read
            // would begin at the end of the data.
            parcel.setDataPosition(0)
            return parcel.readParcelable(javaClass.classLoader, IPCTransactionState::class.java)!!
        } finally {
            // Returns the parcel to the pool whether or not the read failed.
            parcel.recycle()
        }
    }

    @Test
    fun `a parcelled plain state is rebuilt as the typed state of its mode`() {
        val payment = acrossProcesses(IPCTransactionState(mode = 1, amount = "12.50", language = "pl")).toTransactionState()
        assertTrue(payment is PaymentTransactionState)
        assertEquals(listOf(1, "12.50", "pl"), listOf(payment.mode, payment.amount, payment.language))

        val authorisation = acrossProcesses(IPCTransactionState(mode = 2, amount = "7", language = "en")).toTransactionState()
        assertTrue(authorisation is AuthorisationTransactionState)
        assertEquals(listOf(2, "7", "en"), listOf(authorisation.mode, authorisation.amount, authorisation.language))

        // Mode 3 carries a message instead of an amount and a language.
        val processing = acrossProcesses(IPCTransactionState(mode = 3, message = "Insert card")).toTransactionState()
        assertTrue(processing is CommonProcessingState)
        assertEquals(listOf(3, "Insert card"), listOf(processing.mode, processing.message))
    }

    @Test
    fun `an unknown mode gives the idle state`() {
        assertTrue(acrossProcesses(IPCTransactionState(mode = 9)).toTransactionState() is IdleTransactionState)
    }

    /**
     * Skips the parcel round trip, because the conversion itself must fail when a payment mode has
     * no amount.
     */
    @Test(expected = NullPointerException::class)
    fun `a payment mode without an amount throws`() {
        IPCTransactionState(mode = 1, language = "pl").toTransactionState()
    }
}
