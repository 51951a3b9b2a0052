/*
 * One immutable filter entry: a name with its cinema count, both fixed at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * One entry of the cinema filter: a district or feature name and how many cinemas have it.
 */
public class CinemaItemVo {

    String name;
    int count;

    public CinemaItemVo(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /**
     * What a filter on this entry selects: its name.
     */
    public String getValue() {
        // Returns the same string as getName, so the value a filter matches on always equals the
        // label shown.
        return name;
    }
}
