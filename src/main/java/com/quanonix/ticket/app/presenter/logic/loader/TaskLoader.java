/*
 * Creates a TaskLogic from a fully qualified class name through ReflectionHelper and throws
 * IllegalArgumentException, rather than returning null, when the name is empty. TASK_NAME supplies
 * DefaultTaskLogic's class name as a ready argument.
 */
package com.quanonix.ticket.app.presenter.logic.loader;

import com.quanonix.ticket.app.presenter.logic.TaskLogic;
import com.quanonix.ticket.app.presenter.logic.impl.DefaultTaskLogic;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

public class TaskLoader {
    public static final String TASK_NAME = DefaultTaskLogic.class.getName();

    public static TaskLogic createTask(String taskName) {
        if (!CommonHelper.getInstance().isEmpty(taskName)) {
            return (TaskLogic) ReflectionHelper.getInstance().createInstance(taskName);
        }
        throw new IllegalArgumentException("逻辑类名不能为空！");
    }
}
