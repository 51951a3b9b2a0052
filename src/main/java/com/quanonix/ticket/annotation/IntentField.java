package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of an IntentData class that travels as an extra.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface IntentField {
}
