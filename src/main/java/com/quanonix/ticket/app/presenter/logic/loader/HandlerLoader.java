/*
 * Instantiates a StepLogic from a fully qualified class name through ReflectionHelper and returns
 * null, not an exception, for an empty name. CHECK_NAME and FALLBACK_NAME give the class names of
 * CheckStep and DefaultStep; no default is substituted here.
 */
package com.quanonix.ticket.app.presenter.logic.loader;

import com.quanonix.ticket.app.presenter.logic.StepLogic;
import com.quanonix.ticket.app.presenter.logic.impl.CheckStep;
import com.quanonix.ticket.app.presenter.logic.impl.DefaultStep;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

public class HandlerLoader {
    public static final String CHECK_NAME = CheckStep.class.getName();
    public static final String FALLBACK_NAME = DefaultStep.class.getName();

    public StepLogic createHandler(String handlerName) {
        return !CommonHelper.getInstance().isEmpty(handlerName) ? (StepLogic) ReflectionHelper.getInstance().createInstance(handlerName) : null;
    }
}
