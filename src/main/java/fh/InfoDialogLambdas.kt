package fh

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.view.ViewGroup

/** The info dialog's auto-dismiss (kind 2): closes [dialog] if it still shows. */
class f_2(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

/** A click on the info dialog's message: [listener] hears it (as from [parent]), then the dialog closes. */
class O_2(private val listener: View.OnClickListener?, private val parent: ViewGroup, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onClick(parent)
        dialog.dismiss()
    }
}

/** Cancelling the info dialog drops its pending auto-dismiss. */
class P_2(private val dismiss: Runnable, private val handler: Handler) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = handler.removeCallbacks(dismiss)
}

/** Dismissing the info dialog drops its pending auto-dismiss. */
class Q_2(private val dismiss: Runnable, private val handler: Handler) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = handler.removeCallbacks(dismiss)
}
