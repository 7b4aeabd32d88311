package lists;

import functions.Mapper;

import java.util.AbstractList;
import java.util.List;

public final class ListTransforms {
    private ListTransforms() {
    }

    /** A read-only view of list with each element passed through mapper when it is read. */
    public static List transform(List list, Mapper mapper) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return mapper.apply(list.get(index));
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
