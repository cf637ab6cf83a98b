/*
 * Resume state for DataRepository.resolve. Each resumption records the incoming value, marks the
 * state and re-enters resolve with itself, passing the suspended marker through or wrapping a
 * finished outcome in qd.j_2.
 */
package app.coroutines;

public final class ResolveContinuation extends wd.c_2 {
    public final DataRepository owner;
    public Object result;
    public int labelState;
    /**
     * This class never writes savedKey or savedOwner; resolve reaches them through this object.
     */
    public String savedKey;
    public DataRepository savedOwner;

    public ResolveContinuation(DataRepository owner, ud.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.resolve(null, null, this);
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        if (outcome == suspended) {
            return suspended;
        }
        return new qd.j_2(outcome);
    }
}
