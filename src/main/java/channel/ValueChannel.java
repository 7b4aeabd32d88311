package channel;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/**
 * Values delivered from any thread wait in order until process hands them to the receiver.
 */
public final class ValueChannel {
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public final Function1<String, ?> receiver;

    public ValueChannel(Function1<String, ?> receiver) {
        this.receiver = receiver;
    }

    public static void deliver(ValueChannel channel, String value) {
        synchronized (channel.pending) {
            channel.pending.add(value);
        }
    }

    /**
     * Hands every waiting value to the receiver, oldest first, including values delivered while it
     * runs.
     */
    public static void process(ValueChannel channel) {
        while (true) {
            String value;
            synchronized (channel.pending) {
                value = channel.pending.poll();
            }
            if (value == null) {
                return;
            }
            channel.receiver.invoke(value);
        }
    }
}
