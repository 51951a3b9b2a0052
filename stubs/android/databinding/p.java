/* Stands in for the data-binding library's inverse binding methods annotation, under the name the code uses (android.databinding.p; library not served). */
package android.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Lists the {@link o} entries of a binding adapter class.
 */
@Target(ElementType.TYPE)
public @interface p {
    o[] 凤凰佳影();
}
