// Stand-in for the Alipay SDK's remote-call annotation (com.alipay.c.a.a.a.a_2): binds an
// interface method to the named remote operation.
package com.alipay.c.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    /** The operation's name. */
    String 凤凰佳影();
}
