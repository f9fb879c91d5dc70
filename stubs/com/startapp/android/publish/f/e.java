// Stand-in for the StartApp ad SDK (not served here): names the element class of an array field.
package com.startapp.android.publish.f;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    Class<?> b();
}
