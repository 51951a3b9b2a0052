/*
 * Plain holder for a named option group with a count, row arrays and values.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

public class OptionGroup {
    public int count;
    public String name;
    public List<String[]> rows;
    public List<String> values;
}
