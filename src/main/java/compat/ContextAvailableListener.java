package compat;

import android.content.Context;

import androidx.activity.OnContextAvailableListener;

import generated.ActivityComponentImpl;
import injection.BaseHiltActivity;
import tormevan.app.features.SecondActivity;

/**
 * The listeners Hilt's generated activities add, merged and told apart by kind. Kind 1 injects a
 * BaseHiltActivity (SecondActivity) once, when its context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final BaseHiltActivity activity;
    private final int kind;

    public ContextAvailableListener(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind != 1) {
            throw new IllegalArgumentException("No listener of kind " + kind);
        }
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentImpl) activity.component()).injectSecondActivity((SecondActivity) activity);
        }
    }
}
