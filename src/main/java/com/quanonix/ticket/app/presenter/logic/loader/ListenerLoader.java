/*
 * Instantiates a ListenerLogic from a fully qualified class name through ReflectionHelper; an
 * empty name returns null and nothing is substituted. DEFAULT_NAME and LISTENER_NAME hold the
 * class names of DefaultListenerLogic and PrimaryListenerLogic, so callers can choose one without
 * referencing those classes.
 */
package com.quanonix.ticket.app.presenter.logic.loader;

import com.quanonix.ticket.app.presenter.logic.ListenerLogic;
import com.quanonix.ticket.app.presenter.logic.impl.DefaultListenerLogic;
import com.quanonix.ticket.app.presenter.logic.impl.PrimaryListenerLogic;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

public class ListenerLoader {
    public static final String DEFAULT_NAME = DefaultListenerLogic.class.getName();
    public static final String LISTENER_NAME = PrimaryListenerLogic.class.getName();

    public ListenerLogic createListener(String listenerName) {
        return !CommonHelper.getInstance().isEmpty(listenerName) ? (ListenerLogic) ReflectionHelper.getInstance().createInstance(listenerName) : null;
    }
}
