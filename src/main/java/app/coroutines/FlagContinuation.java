/*
 * Resume state for DataRepository.flag. On resumption, invokeSuspend stores the incoming value and
 * sets the resuming bit, then calls flag again with itself. The suspended marker is passed back
 * unchanged, and any finished outcome is wrapped in qd.j_2.
 */
package app.coroutines;

public final class FlagContinuation extends wd.c_2 {
    public final DataRepository owner;
    public Object result;
    public int labelState;

    public FlagContinuation(DataRepository owner, ud.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.flag(null, null, false, this);
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        if (outcome == suspended) {
            return suspended;
        }
        return new qd.j_2(outcome);
    }
}
