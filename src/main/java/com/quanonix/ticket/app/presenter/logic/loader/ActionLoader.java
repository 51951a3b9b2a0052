/*
 * Creates the CinemaShowDataHolder named by a fully qualified class name through ReflectionHelper
 * and rejects an empty name with IllegalArgumentException. LOGIC_NAME holds DefaultAction's class
 * name, so callers can request the default implementation.
 */
package com.quanonix.ticket.app.presenter.logic.loader;

import com.quanonix.ticket.app.presenter.logic.CinemaShowDataHolder;
import com.quanonix.ticket.app.presenter.logic.impl.DefaultAction;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

public class ActionLoader {
    public static final String LOGIC_NAME = DefaultAction.class.getName();

    public static CinemaShowDataHolder createAction(String actionName) {
        if (!CommonHelper.getInstance().isEmpty(actionName)) {
            return (CinemaShowDataHolder) ReflectionHelper.getInstance().createInstance(actionName);
        }
        throw new IllegalArgumentException("逻辑类名不能为空！");
    }
}
