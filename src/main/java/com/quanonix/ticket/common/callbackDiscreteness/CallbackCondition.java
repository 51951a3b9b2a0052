/*
 * Runtime retention lets it be read by reflection where Callback nests it; every value defaults to
 * 0.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One message id a Callback method answers, with its place among the methods of that id (lower
 * runs first).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CallbackCondition {

    int id() default 0;

    int order() default 0;

    long timeout() default 0;

    int times() default 0;
}
