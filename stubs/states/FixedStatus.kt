// Stands in for the SEPA sheet's status under the invented name states.FixedStatus: the mandate's fields
// are fixed (shown read-only).
package states

object FixedStatus
