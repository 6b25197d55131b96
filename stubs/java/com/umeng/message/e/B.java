// Stand-in for the Umeng push SDK (not served by any registry): the tag manager. Tags are kept
// in memory and every add answers success.
package com.umeng.message.e;

import com.umeng.message.a.b.A.A_2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class B {
    private final Set<String> tags = new LinkedHashSet<>();

    public void a(A callback, String... tags) {
        this.tags.addAll(Arrays.asList(tags));
        callback.a(true, null);
    }

    public interface A {
        void a(boolean success, A_2 result);
    }
}
