package app.coroutine.state;

import coroutines.ContinuationFrame;
import coroutines.SuspendState;

import kotlin.ResultKt;

/**
 * Completed by the first mark; await returns that mark's result, suspending until it arrives.
 */
public final class StateAwaiter implements StateMarker {
    private Object state = TaskStates.stateReg;
    private Object result = TaskStates.noResult;
    private ContinuationFrame waiter;

    @Override
    public boolean mark(Object clause, Object result) {
        ContinuationFrame resumed;
        synchronized (this) {
            if (state == TaskStates.stateCompleted) {
                return false;
            }
            state = TaskStates.stateCompleted;
            this.result = result;
            resumed = waiter;
            waiter = null;
        }
        if (resumed != null) {
            resumed.resumeWith(result);
        }
        return true;
    }

    /**
     * A SuspendCall whose label has the sign bit set is a frame being resumed: the bit is cleared
     * and the result it was resumed with is returned.
     */
    public Object await(ContinuationFrame completion) {
        SuspendCall frame;
        if (completion instanceof SuspendCall && (((SuspendCall) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCall) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCall(this, completion);
        }
        switch (frame.label) {
            case 0:
                synchronized (this) {
                    if (state != TaskStates.stateCompleted) {
                        frame.delegate1 = this;
                        frame.label = 1;
                        waiter = frame;
                        return SuspendState.COROUTINE_SUSPENDED;
                    }
                }
                return result;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
