/*
 * Runtime-visible annotation holding one string value, empty unless given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)

public @interface  Description{
    String value() default "";

}
