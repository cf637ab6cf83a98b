/*
 * Three static hooks taking a picker callback. Each has an empty body, so calling any of them has
 * no effect.
 */
package picker;

import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog;

public abstract class PickerCallbacks {

    public static void resetPickerCallback(SNSPickerDialog.PickerCallBack callback) {}

    public static void detachPickerCallback(SNSPickerDialog.PickerCallBack callback) {}

    public static void attachPickerCallback(SNSPickerDialog.PickerCallBack callback) {}
}
