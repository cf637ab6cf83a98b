/*
 * Resume state for ProfilePhotoState.load. Each resumption records the value it is resumed with
 * and marks the state as resuming, then re-enters load with this object. It returns the suspended
 * marker as is, or wraps a finished outcome in qd.j_2.
 */
package app.coroutines;

import profile.ProfilePhoto;

public final class LoadContinuation extends wd.c_2 {
    public final ProfilePhotoState owner;
    public Object result;
    public int labelState;
    /**
     * Nothing in this class sets savedOwner or savedValue; they are left for load to use through
     * this object.
     */
    public ProfilePhotoState savedOwner;
    public ProfilePhoto savedValue;

    public LoadContinuation(ProfilePhotoState profilePhotoState, ud.f_2 continuation) {
        super(continuation);
        this.owner = profilePhotoState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, this);
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        if (outcome == suspended) {
            return suspended;
        }
        return new qd.j_2(outcome);
    }
}
