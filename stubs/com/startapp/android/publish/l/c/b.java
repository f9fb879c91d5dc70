// Stand-in for the StartApp ad SDK (not served here): a kind of tracking link, held in g's arrays.
package com.startapp.android.publish.l.c;

public class b extends h {
}
