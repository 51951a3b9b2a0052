/*
 * A field annotation with CLASS retention: it is stored in class files but cannot be read by
 * reflection at run time.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface BindingField {

    public String[] aliases() default {""};

    public String description() default "";

    public String label() default "";

    public boolean enabled() default false;
}
