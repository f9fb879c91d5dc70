// Stand-in for the StartApp ad SDK (not served here): the load listener; a(ad) received, b(ad) failed.
package com.startapp.android.publish;

public interface c_2 {
    void a(a_2 ad);

    void b(a_2 ad);
}
