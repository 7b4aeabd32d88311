package app.stream.codec;

import app.stream.params.ParamSet;

/**
 * It has one abstract method, so a lambda or method reference can implement it.
 */
public interface ParamSource {
    ParamSet getParameters();
}
