/*
 * Resume state for ProfilePhotoState.process. invokeSuspend saves the value it is resumed with,
 * sets the resuming bit and calls process with this object. It returns the suspended marker
 * unchanged, or wraps any other outcome in qd.j_2.
 */
package app.coroutines;

public final class ProcessContinuation extends wd.c_2 {
    public final ProfilePhotoState owner;
    public Object result;
    public int labelState;

    public ProcessContinuation(ProfilePhotoState profilePhotoState, ud.f_2 continuation) {
        super(continuation);
        this.owner = profilePhotoState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.process(null, null, this);
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        if (outcome == suspended) {
            return suspended;
        }
        return new qd.j_2(outcome);
    }
}
