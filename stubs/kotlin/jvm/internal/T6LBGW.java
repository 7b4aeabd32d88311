// Stand-in for kotlin.jvm.internal.Ref.IntRef, the box a lambda writes a captured int var through;
// the constructor takes the initial value.
package kotlin.jvm.internal;

import java.io.Serializable;

public final class T6LBGW implements Serializable {
    public int element;

    public T6LBGW(int element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
