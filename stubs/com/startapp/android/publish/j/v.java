// Stand-in for the StartApp ad SDK (not served here): the base of its tracking queries, built from
// a link and a replay count.
package com.startapp.android.publish.j;

public class v {
    private final String a;
    private int b;

    public v(String template) {
        this.a = template;
    }

    public void a(int replayCount) {
        this.b = replayCount;
    }

    public int b() {
        return b;
    }

    /** The replay part: the replay count as a query parameter. */
    protected String c() {
        return "&rc=" + b;
    }

    /** The base query: the link followed by its replay part. */
    public String a() {
        return a + c();
    }
}
