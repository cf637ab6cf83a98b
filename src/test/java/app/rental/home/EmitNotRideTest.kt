/*
 * Runs EmitNotRideCoroutine once for each rental mode and records what it hands the callback:
 * false only for RIDE, and true for BOOKED and for null.
 */
package app.rental.home

import org.junit.Assert.assertEquals
import org.junit.Test

class EmitNotRideTest {
    @Test
    fun onlyARentalOnTheRoadCountsAsRiding() {
        val seen = ArrayList<Any?>()
        val callback = object : Dd.c_2 { override fun invoke(p1: Any?): Any? = seen.add(p1) }
        for (mode in listOf("RIDE", "BOOKED", null)) EmitNotRideCoroutine(callback, ActiveRentalState(mode), null).invoke(null, null)
        assertEquals(listOf(false, true, true), seen)
    }
}
