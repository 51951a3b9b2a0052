/*
 * Builds a MemberCardListLogic by class name through reflection, passing the given
 * MemberCardListView to the constructor that takes one. An empty name falls back to
 * DEFAULT_COMMAND_NAME, and COMMAND_NAME gives the standard implementation's name.
 */
package com.quanonix.ticket.app.presenter.logic.loader;

import com.quanonix.ticket.app.presenter.logic.MemberCardListLogic;
import com.quanonix.ticket.app.presenter.logic.impl.DefaultMemberCardListLogic;
import com.quanonix.ticket.app.presenter.logic.impl.StandardMemberCardListLogic;
import com.quanonix.ticket.app.presenter.logic.view.MemberCardListView;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

public class CommandLoader {
    public static final String COMMAND_NAME = StandardMemberCardListLogic.class.getName();
    public static final String DEFAULT_COMMAND_NAME = DefaultMemberCardListLogic.class.getName();

    public MemberCardListLogic createCommand(String commandName, MemberCardListView action) {
        if (CommonHelper.getInstance().isEmpty(commandName)) {
            commandName = DEFAULT_COMMAND_NAME;
        }
        // After the default substitution the name is never empty, so null is returned only when
        // action is null.
        if (!(CommonHelper.getInstance().isEmpty(commandName) || action == null)) {
            return (MemberCardListLogic) ReflectionHelper.getInstance().createInstance(commandName, new Class[]{MemberCardListView.class}, new Object[]{action});
        }
        return null;
    }
}
