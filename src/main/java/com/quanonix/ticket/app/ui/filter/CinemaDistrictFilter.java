package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

public class CinemaDistrictFilter implements Filter<CinemaVo>{

    /**
     * 商圈为空时默认显示的名称//未知商圈
     */
    public static final String NO_REGION = TicketBaseApplication.getResString(R.string.no_region);

    /**
     * 筛选时所选择的商圈
     */
    private String selectedDistrict = ALL_DISTRICT;

    @Override
    public void setSelected(String region) {
        this.selectedDistrict = region;
    }

    @Override
    public boolean matches(CinemaVo item) {
        // Matches everything when ALL_DISTRICT is selected. With NO_REGION selected, cinemas with
        // an empty district match. Otherwise the district must equal the selection exactly, and a
        // null district does not match.
        return selectedDistrict.equals(ALL_DISTRICT) || (selectedDistrict.equals(NO_REGION) && StringUtils2.isEmpty(item.getDistrict())) || selectedDistrict.equals(item.getDistrict());

    }
}
