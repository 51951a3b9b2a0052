package com.quanonix.ticket.app.presenter.vModel;

/**
 * The first row of the city list: the located city, its name in hint and its code in label.
 */
public class LocationCityVo extends ListItemVo {
}
