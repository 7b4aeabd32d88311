/*
 * Exercises the coroutine support classes directly: context keys and elements, cancel handlers,
 * state markers, timeout frames, a state awaiter and a flow-collecting lambda. Suspension is
 * driven by hand. A block stores its continuation in held and returns the suspended marker, and
 * the test later resumes it. Each result that reaches the top goes through the done completion
 * into results, so later assertions index results in resume order.
 */
package coroutines;

import static app.coroutine.state.TaskStates.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.coroutine.state.*;
import app.flow.CollectSuspendLambda;
import app.serial.ElementMapper;
import java.util.*;
import java.util.concurrent.Executor;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class CoroutinesTest {
  /**
   * Returned by blocks to signal suspension instead of a value.
   */
  static final Object SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
  final List<Object> results = new ArrayList<>();
  /**
   * A completion with an empty context that records every result, whether a plain value or a
   * Result.Failure.
   */
  final continuations.Completion done = new continuations.Completion() {
    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
    public void resumeWith(Object result) { results.add(result); }
  };
  /**
   * A single slot for the last continuation a block received, so the test can resume it later.
   */
  final Continuation[] held = new Continuation[1];

  /**
   * Wraps the exception the way Kotlin's Result stores a failure, ready for resumeWith.
   */
  static Object failure(String message) {
    return ResultKt.createFailure(new IllegalStateException(message));
  }

  Throwable failed(int index) {
    return ((Result.Failure) results.get(index)).exception;
  }

  @Test
  public void keysDefaultElementDisposalAndHolders() {
    BaseDispatcher plain = new BaseDispatcher() {
      public void dispatch(CoroutineContext c, Runnable r) {}
    };
    ExecutorDispatcher exec = new ExecutorDispatcher() {
      public Executor getExecutor() { return null; }
      public void close() {}
      public void dispatch(CoroutineContext c, Runnable r) {}
    };
    CoroutineName name = new CoroutineName("n");
    CoroutineContext withExec = name.plus(exec), withPlain = name.plus(plain), other = name.plus(Dispatchers.getUnconfined());
    // An ExecutorDispatcher is found under both keys, a plain BaseDispatcher only under
    // BaseDispatcher.Key, and Unconfined under neither; ElementMapper(21) keeps only the executor
    // kind.
    assertEquals(asList(exec, exec, null, plain, null, null, exec, null), asList(withExec.get(ExecutorDispatcher.Key),
        withExec.get(BaseDispatcher.Key), withPlain.get(ExecutorDispatcher.Key), withPlain.get(BaseDispatcher.Key),
        other.get(BaseDispatcher.Key), other.get(ExecutorDispatcher.Key), new ElementMapper(21).invoke(exec), new ElementMapper(21).invoke(plain)));

    DefaultContextElement element = DefaultContextElement.INSTANCE;
    assertSame(element, name.plus(element).get(element));
    // Removing the element leaves the same name instance.
    assertSame(name, name.plus(element).minusKey(element));

    List<String> disposed = new ArrayList<>();
    // Handlers are disposed in array order, a before b.
    new DisposeHandlersOnCancel(new HandleHolder[]{new HandleHolder(() -> disposed.add("a")),
        new HandleHolder(() -> disposed.add("b"))}).onCancel(null);
    assertEquals(asList("a", "b"), disposed);

    assertNull(NullInvoker.INSTANCE.invoke(1, 2, 3));
    // Each marker's string form is its name in angle brackets.
    assertEquals("<STATE_REG><STATE_COMPLETED><STATE_CANCELLED><NO_RESULT><PARAM_CLAUSE_0>",
        "" + stateReg + stateCompleted + stateCancelled + noResult + paramClause0);
    // Instances with equal fields are equal.
    assertEquals(new CompletedContinuation("r", null, null, null, null), new CompletedContinuation("r", null, null, null, null));
  }

  @Test
  public void framesSetTheSignBitAndReenter() {
    Function2<Object, Continuation, Object> block = (scope, c) -> {
      held[0] = c;
      return SUSPENDED;
    };
    // With a timeout of 0 the call returns null.
    assertNull(Timeouts.runWithTimeout(0, block, done));
    // With 60000 ms the block suspends, so the call returns the marker and held gets the frame to
    // resume.
    assertSame(SUSPENDED, Timeouts.runWithTimeout(60000, block, done));
    // Resuming with v completes through done, so results[0] is v.
    held[0].resumeWith("v");
    Timeouts.runWithTimeout(60000, block, done);
    // The failure reaches done unchanged and becomes results[1].
    held[0].resumeWith(failure("boom"));
    assertEquals("v", results.get(0));
    assertEquals("boom", failed(1).getMessage());

    // A frame that turns the awaited value into after plus the value and passes the text to done.
    ContinuationFrame caller = new ContinuationFrame(done) {
      public Object invokeSuspend(Object result) { return "after " + result; }
    };
    StateAwaiter awaiter = new StateAwaiter();
    // Nothing is marked yet, so the awaiter suspends and keeps caller.
    assertSame(SUSPENDED, awaiter.await(caller));
    assertTrue(awaiter.mark(paramClause0, "x"));
    // Only the first mark succeeds; y is rejected and the value stays x.
    assertFalse(awaiter.mark(paramClause0, "y"));
    // The first mark resumed the caller, which appended after x.
    assertEquals("after x", results.get(2));
    // Once the awaiter is marked, await returns the value at once.
    assertEquals("x", awaiter.await(caller));
    SuspendCall frame = new SuspendCall(awaiter, caller);
    // With label 1 the frame resumes past its await, so z goes straight to the caller.
    frame.label = 1;
    frame.resumeWith("z");
    assertEquals("after z", results.get(3));
  }

  @Test
  public void collectLambdaCollectsItsFlowAndEndsOnlyWithAFailure() {
    List<Object> values = new ArrayList<>();
    // Emits twice synchronously, then suspends and keeps its continuation.
    kotlinx.coroutines.flow.Flow<Object> flow = (collector, c) -> {
      held[0] = c;
      collector.emit("a", (Continuation) c);
      collector.emit("b", (Continuation) c);
      return SUSPENDED;
    };
    // Returns Unit after each add, so emit completes without suspending.
    FlowCollector<Object> collector = (value, c) -> values.add(value) ? Unit.INSTANCE : null;
    assertSame(SUSPENDED, new CollectSuspendLambda(flow, null).invoke(collector, (Continuation) done));
    assertEquals(asList("a", "b"), values);
    // Failing the held continuation ends the collect with that exception.
    held[0].resumeWith(failure("boom"));
    new CollectSuspendLambda(flow, null).invoke(collector, (Continuation) done);
    // A normal finish also ends in failure: results[1] is a KotlinNothingValueException.
    held[0].resumeWith(Unit.INSTANCE);
    assertEquals("boom", failed(0).getMessage());
    assertTrue(failed(1) instanceof kotlin.KotlinNothingValueException);
  }
}
