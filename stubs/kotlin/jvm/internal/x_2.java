// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, the box a lambda writes a captured var through.
package kotlin.jvm.internal;

import java.io.Serializable;

public final class x_2 implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
