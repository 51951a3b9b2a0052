/*
 * Runnable that adds an alias and alias type for the manager's context through the push agent. Any
 * exception it throws is printed rather than propagated.
 */
package com.quanonix.ticket.common.push;

import com.umeng.message.PushAgent;

class AddAliasTask implements Runnable {
    final PushManager manager;
    final String alias;
    final String aliasType;

    AddAliasTask(final PushManager manager,
                 final String alias, final String aliasType) {
        this.manager = manager;
        this.alias = alias;
        this.aliasType = aliasType;
    }

    @Override
    public void run() {
        try {
            // The manager's context is read when the task runs, not when it is built.
            PushAgent.getInstance(manager.context).addAlias(alias, aliasType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
