// Stands in for ConstraintLayout's MotionLayout (constraintlayout AAR): a layout whose children move
// between constraint sets; only its view side is used here.
package androidx.constraintlayout.motion.widget

import android.content.Context
import android.widget.FrameLayout

open class MotionLayout(context: Context) : FrameLayout(context)
