/*
 * Keeps cinemas whose hall type tags contain the selected hall type, or all cinemas when
 * ALL_DISTRICT is selected.
 */
package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public class HallTypeFilter implements Filter<CinemaVo> {

    private String selectedHallType;

    @Override
    public void setSelected(String hallType) {
        selectedHallType = hallType;
    }

    @Override
    public boolean matches(CinemaVo cinemaVo) {
        // setSelected must run first, because selectedHallType starts null.
        return selectedHallType.equals(ALL_DISTRICT) || (cinemaVo.getHallTypeTags() != null && cinemaVo.getHallTypeTags().contains(selectedHallType));
    }

}
