/*
 * Declares one remote call that takes a parameter string and returns a string.
 */
package com.alipay.tscenter.biz.rpc.errorlog;

import com.alipay.c.a.a.a.a_2;

public interface ErrorLogService {

    @a_2(凤凰佳影 = "alipay.security.errorLog.collect")
    public String collectErrorLog(String inParams);
    
}
