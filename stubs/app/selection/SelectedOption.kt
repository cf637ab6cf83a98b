// Stands in for a form dropdown's chosen option under the invented name app.selection.SelectedOption
// (not payment.SelectedOption, the payment picker's id and title): the value it sets.
package app.selection

data class SelectedOption(val value: String)
