/*
 * Lets a generic list item act as a CityVo: label serves as the city code, hint as the city name,
 * name as the alphabet, and description as the first letter.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class ListItemVo extends CityVo {
    public String description;
    public String hint;
    public String label;
    public String name;

    @Override
    public String getCityCode() {
        return this.label;
    }

    @Override
    public String getCityName() {
        return this.hint;
    }

    @Override
    public String getAlphabet() {
        return this.name;
    }

    @Override
    public String getFirstLetter() {
        return this.description;
    }
}
