/*
 * Lifecycle observer that starts a branch session each time the host activity starts. onCreate
 * captures a lifecycle scope for the owner. onStart hands the session builder the listener created
 * at construction and the data URI of the activity's current intent, then calls init. The
 * remaining callbacks do nothing.
 */
package injection;

import util.IndexedListener;

import location.LocationRepository;

import common.DebugLog;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.J_2;
import androidx.lifecycle.LifecycleOwner;

import branch.BranchSession;
import branch.SessionBuilder;

import lifecycles.LifecycleScopes;

import tormevan.app.features.SecondActivity;

public final class BranchSessionObserver implements DefaultLifecycleObserver {
    public final SecondActivity activity;
    public final LocationRepository callbacks;
    public final IndexedListener branchListener;
    /**
     * Set in onCreate. It is not read in this file.
     */
    public J_2 scope;

    public BranchSessionObserver(SecondActivity secondActivity, LocationRepository locationRepository) {
        this.activity = secondActivity;
        this.callbacks = locationRepository;
        // One listener instance, built once and reused for every onStart.
        this.branchListener = new IndexedListener(26, this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        this.scope = LifecycleScopes.of(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {}

    @Override
    public void onPause(LifecycleOwner owner) {}

    @Override
    public void onResume(LifecycleOwner owner) {}

    @Override
    public void onStart(LifecycleOwner owner) {
        SessionBuilder builder = BranchSession.sessionBuilder(this.activity);
        builder.callback = this.branchListener;
        DebugLog.log("InitSessionBuilder setting BranchReferralInitListener withCallback with " + this.branchListener);
        Intent intent = this.activity.getIntent();
        // A null intent, or one without data, passes a null URI to the builder.
        Uri data = intent != null ? intent.getData() : null;
        builder.data = data;
        DebugLog.log("InitSessionBuilder setting withData with " + data);
        // Runs on every start, not just the first, so each return to the foreground starts the
        // session again.
        builder.init();
    }

    @Override
    public void onStop(LifecycleOwner owner) {}
}
