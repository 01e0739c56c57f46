/*
 * Annotation kept at runtime so reflection can read its single string value, which defaults to
 * empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Labeled {
    String value() default "";
}
