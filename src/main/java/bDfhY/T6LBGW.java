package bDfhY;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A hot flow: collect hands each value to the collector and does not complete normally; it
 * returns COROUTINE_SUSPENDED, and the continuation is only ever resumed with a failure.
 */
public interface T6LBGW {
    Object collect(FlowCollector<Object> collector, Continuation<?> continuation);
}
