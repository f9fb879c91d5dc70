// Stand-in for the StartApp ad SDK (not served here): an ad, as handed to its load listener.
package com.startapp.android.publish;

public abstract class a_2 {
}
