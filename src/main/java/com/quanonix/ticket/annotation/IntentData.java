package com.quanonix.ticket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose public fields travel as Intent extras; its intent builder in
 * app.presenter.args writes and reads them, each under its field name unless ExtraKey names
 * another key.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface IntentData {
}
