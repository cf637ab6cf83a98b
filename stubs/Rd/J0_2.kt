// Stands in for kotlinx.coroutines.flow's SharedFlow under its obfuscated name Rd.J0_2 (a cast target of the payment sheet's events).
package Rd

interface J0_2 : kotlinx.coroutines.flow.SharedFlow<Any?>
