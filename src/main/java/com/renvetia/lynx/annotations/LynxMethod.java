/*
 * Runtime annotation marking a proxied service method. Its value is appended directly to the
 * endpoint to form the POST URL.
 */
package com.renvetia.lynx.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LynxMethod {
    String value();
}
