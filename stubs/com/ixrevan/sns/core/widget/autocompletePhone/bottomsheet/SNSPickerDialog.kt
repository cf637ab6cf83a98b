// Stands in for the Sumsub SDK's SNSPickerDialog (the bottom-sheet list picker of its phone-number
// widget). The app only names the type of its callback, so the callback has no members here.
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

class SNSPickerDialog {
    interface PickerCallBack
}
