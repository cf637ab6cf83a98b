/*
 * Resume state for DataRepository.retrieve: it stores the resumed value, marks the state and
 * re-enters retrieve with itself.
 */
package app.coroutines;

public final class RetrieveContinuation extends wd.c_2 {
    public final DataRepository owner;
    public Object result;
    public int labelState;

    public RetrieveContinuation(DataRepository owner, ud.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.labelState |= Integer.MIN_VALUE;
        // Unlike the sibling continuations, the outcome is returned as is, with no suspended check
        // and no qd.j_2 wrapping.
        return this.owner.retrieve(null, null, this);
    }
}
