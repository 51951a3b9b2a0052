// Stands in for Retrofit 2 beta's @GET: the HTTP method of a service method; the value is a URL
// relative to the base URL, or empty when the method has a @Url parameter.
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GET {
    String value() default "";
}
