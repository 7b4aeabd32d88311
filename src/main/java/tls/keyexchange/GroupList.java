package tls.keyexchange;

import java.util.Vector;

/**
 * The SRP groups (app.stream.codec.GroupParameters) a client accepts from a server.
 */
public final class GroupList {
    public final Vector groups;

    public GroupList(Vector groups) {
        this.groups = groups;
    }
}
