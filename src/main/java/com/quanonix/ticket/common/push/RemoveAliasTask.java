/*
 * Runnable that removes an alias and alias type for the manager's context through the push agent.
 * Any exception it throws is printed rather than propagated.
 */
package com.quanonix.ticket.common.push;

import com.umeng.message.PushAgent;

class RemoveAliasTask implements Runnable {
    final PushManager manager;
    final String alias;
    final String aliasType;

    RemoveAliasTask(final PushManager manager,
                    final String alias, final String aliasType) {
        this.manager = manager;
        this.alias = alias;
        this.aliasType = aliasType;
    }

    @Override
    public void run() {
        try {
            // The manager's context is read at run time, so it reflects whatever init last set.
            PushAgent.getInstance(manager.context).removeAlias(alias, aliasType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
