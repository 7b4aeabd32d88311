// Recorder shared by the stand-ins for outside SDK internals (ad networks, mediation adapters, Facebook internals and the like):
// each stand-in method records its call here, so tests can see what the project's code called.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StandIn {
    /** One entry per call: "Class.method", then the arguments. */
    public static final List<Object[]> calls = new ArrayList<>();

    private StandIn() {}

    public static void record(String classAndMethod, Object... args) {
        Object[] entry = new Object[args.length + 1];
        entry[0] = classAndMethod;
        System.arraycopy(args, 0, entry, 1, args.length);
        calls.add(entry);
    }

    /** The recorded calls to classAndMethod, each as its argument list. */
    public static List<List<Object>> callsTo(String classAndMethod) {
        List<List<Object>> found = new ArrayList<>();
        for (Object[] entry : calls) {
            if (entry[0].equals(classAndMethod)) {
                found.add(Arrays.asList(entry).subList(1, entry.length));
            }
        }
        return found;
    }
}
