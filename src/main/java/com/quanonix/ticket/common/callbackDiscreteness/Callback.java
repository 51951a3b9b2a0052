/*
 * Runtime retention keeps it readable by reflection while the app runs; a method lists its message
 * ids through conditions or the single condition, and fields names the values passed to it in
 * order.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that ReflectiveDispatcher calls for the message ids of its conditions. needObj
 * "true" passes the message object as the last argument, after the values of the named fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Callback {

    CallbackCondition[] conditions() default {};

    CallbackCondition condition() default @CallbackCondition;

    String[] fields() default {};

    String needObj() default "false";

    String enabled() default "false";
}
