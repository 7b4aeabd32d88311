// Stand-in for kotlin.jvm.internal.Ref.BooleanRef, the box a lambda writes a captured boolean var
// through.
package kotlin.jvm.internal;

import java.io.Serializable;

public final class Hf implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
