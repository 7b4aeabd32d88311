/*
 * Sentinel NamedSymbols for coroutine task states and results. Each is created once, with its name
 * and a second argument of 0.
 */
package app.coroutine.state;

import symbols.NamedSymbol;

public abstract class TaskStates {
    /**
     * 已注册
     */
    public static final NamedSymbol stateReg = new NamedSymbol("STATE_REG", 0);
    /**
     * 已完成
     */
    public static final NamedSymbol stateCompleted = new NamedSymbol("STATE_COMPLETED", 0);
    /**
     * 已取消
     */
    public static final NamedSymbol stateCancelled = new NamedSymbol("STATE_CANCELLED", 0);
    /**
     * 无结果
     */
    public static final NamedSymbol noResult = new NamedSymbol("NO_RESULT", 0);
    public static final NamedSymbol paramClause0 = new NamedSymbol("PARAM_CLAUSE_0", 0);
}
