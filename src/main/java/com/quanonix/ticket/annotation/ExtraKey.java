/*
 * CLASS retention keeps this annotation in the class file but hides it from reflection at run
 * time.
 */
package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The extra key a field of an IntentData class travels under, in place of the field name.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface ExtraKey {

    String value();
}
