// Stand-in for the Umeng push SDK (not served by any registry): the result of a tag request.
package com.umeng.message.a.b;

public class A {
    public static class A_2 {
        public String d;
    }
}
