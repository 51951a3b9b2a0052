/* Stands in for the data-binding library's inverse binding method annotation, under the name the code uses (android.databinding.o; library not served). */
package android.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Names an attribute of a view type whose value a two-way binding reads back.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface o {
    /** The view type. */
    Class 凤凰佳影();

    /** The attribute. */
    String 资深专家();
}
