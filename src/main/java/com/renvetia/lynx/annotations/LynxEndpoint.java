/*
 * Runtime annotation for a service interface, giving the base URL that each LynxMethod value is
 * appended to. Its type element defaults to HTTP.
 */
package com.renvetia.lynx.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LynxEndpoint {
    String value();
    ENDPOINT_TYPE type() default ENDPOINT_TYPE.HTTP;

    public enum ENDPOINT_TYPE {
        WEBSOCKET,
        HTTP
    }
}
