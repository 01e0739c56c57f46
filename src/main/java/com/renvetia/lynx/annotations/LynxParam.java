/*
 * Runtime annotation that names the form field under which the annotated argument's string value
 * is sent.
 */
package com.renvetia.lynx.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LynxParam {
    String value();
}
