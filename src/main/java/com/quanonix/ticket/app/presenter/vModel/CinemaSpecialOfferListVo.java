/*
 * Holds the caller's list reference as is, not a copy. Later changes to that list show in the tag
 * cloud, and a null list stays null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

/**
 * The tags of a cinema's special services, for the tag cloud of the cinema header.
 */
public class CinemaSpecialOfferListVo {

    public List<String> cinemaSpecialOfferList;

    public CinemaSpecialOfferListVo(List<String> cinemaSpecialOfferList) {
        this.cinemaSpecialOfferList = cinemaSpecialOfferList;
    }
}
