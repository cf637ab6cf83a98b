/*
 * Resume state for DataRepository.store. It records the resumed value, sets the resuming bit and
 * calls store again with itself, returning the suspended marker unchanged or a finished outcome
 * wrapped in qd.j_2.
 */
package app.coroutines;

public final class StoreContinuation extends wd.c_2 {
    public final DataRepository owner;
    public Object result;
    public int labelState;
    /**
     * savedOwner and savedKey are not touched here; store reads and writes them through this
     * object.
     */
    public DataRepository savedOwner;
    public String savedKey;

    public StoreContinuation(DataRepository owner, ud.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.store(null, null, null, this);
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        if (outcome == suspended) {
            return suspended;
        }
        return new qd.j_2(outcome);
    }
}
