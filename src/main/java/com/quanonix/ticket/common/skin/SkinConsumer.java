/*
 * Generic callback that receives a single skin value through accept.
 */
package com.quanonix.ticket.common.skin;

public interface SkinConsumer<SKIN> {
    public void accept(SKIN skin);
}
