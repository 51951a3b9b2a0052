/*
 * Turns one day's schedule model into ScheduleVo items and readies them for a timeline.
 * filterScheduleVo drops schedules with no show time or an expired one, then walks the kept items
 * in order so each can carry on the previous item's line drawable. Each show time is put into a
 * period by its hour. A change of period between neighbours shows the period icon and colour and
 * starts a new line drawable, and the last item hides its end line.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateSchedulesVo extends BaseVo<DateSchedulesMo> implements Serializable {
    // 根据影院电影分类后的排期列表
    private List<ScheduleVo> scheduleVoList;
    public Boolean selected = false;

    /**
     * isHideExpiredCinema is only passed on to each ScheduleVo.
     */
    public DateSchedulesVo(DateSchedulesMo mo, long isHideExpiredCinema) {
        super(mo);
        classifyDateSchedeule(isHideExpiredCinema);
    }

    /**
     * scheduleVoList stays null when the model or its schedules are empty; empty entries are
     * skipped, and each kept item gets the day's date.
     */
    public void classifyDateSchedeule(long isHideExpiredCinema) {
        if (!CommonHelper.getInstance().isEmpty3(mo)) {
            if (!CommonHelper.getInstance().isEmpty3(mo.schedules)) {
                scheduleVoList = new ArrayList<>();
                for (int i = 0; i < mo.schedules.size(); i++) {
                    if (!CommonHelper.getInstance().isEmpty3(mo.schedules.get(i))) {
                        ScheduleVo scheduleVo = new ScheduleVo(mo.schedules.get(i), isHideExpiredCinema);
                        scheduleVo.date = getDate();
                        scheduleVoList.add(scheduleVo);
                    }
                }
            }
        }
    }

    /**
     * Leaves scheduleVoList alone and returns a new list, empty for null input, while setting
     * drawables on the ScheduleVo objects it keeps.
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo> originScheduleVos) {
        List<ScheduleVo> result = new ArrayList<>();

        if (originScheduleVos != null) {
            for (ScheduleVo scheduleVo : originScheduleVos) {
                if (!CommonHelper.getInstance().isEmpty3(scheduleVo.getShowTime()) && !DateUtils.isExpired(scheduleVo.getShowTime())) {
                    result.add(scheduleVo);
                }
            }

            // Must run front to back, because item i reads the end line drawable set on item i-1
            // in the step before.
            for (int i = 0; i < result.size(); i++) {
                updateScheduleDrawables(result, i);
            }
        }

        return result;
    }

    /**
     * 获得某个排期vo属于哪个时间段，0 morning 对应上午；1 afternoon 对应中午
     * 2 sneadlate 对应晚上；3 nidlate 对应深夜场
     * @return 对应的时间段
     */
    private int getTimePeriod(ScheduleVo scheduleVo) {
        // The show time is formatted as HHmm and read as an int, e.g. 14:30 gives 1430, which is
        // period 1, and 05:59 gives 559, which is period 3.
        int period = Integer.parseInt(DateUtils.getFormatter("HHmm").format(scheduleVo.getShowTime()));
        int timePeriod = 0;
        if (period < 600) {
            timePeriod = 3;
        } else if (period < 1200) { //以12:00为分割时间点
            timePeriod = 0;
        } else if (period < 1800) { // 以18:00为分割时间点
            timePeriod = 1;
        } else {
            timePeriod = 2;   // 18:00 之后为晚上
        }
        return timePeriod;
    }

    private void updateScheduleDrawables(List<ScheduleVo> result, int i) {
        int timePeriod = getTimePeriod(result.get(i));
        ScheduleVo currentScheduleVo = result.get(i);
        // The first item gets its period icon and line and no start line; every later item shows a
        // start line that continues the previous item's end line.
        if (i == 0) {
            // 第一个排期需时间段的字体和线
            currentScheduleVo.setShowStartDrawable(false);
            currentScheduleVo.setShowIconfontDate(true);
            setPeriodIconAndLine(currentScheduleVo, timePeriod);
        } else {
            ScheduleVo previousScheduleVo = result.get(i-1);
            int previousTimePeriod = getTimePeriod(previousScheduleVo);
            currentScheduleVo.setShowStartDrawable(true);
            currentScheduleVo.setLineStartDrawable(previousScheduleVo.getLineEndDrawable());
            // 排期时间段不一致时显示对应的字体
            currentScheduleVo.setShowIconfontDate(previousTimePeriod != timePeriod);
            // 与前一时间段不同 显示对应的line
            if (previousTimePeriod != timePeriod) {
                setPeriodIconAndLine(currentScheduleVo, timePeriod);
            } else {
                // Same period means no new icon and a carried-over line, e.g. 10:00, 11:30, 13:00
                // gives icons on the first and third items, with the second reusing the morning
                // line.
                currentScheduleVo.setLineEndDrawable(previousScheduleVo.getLineEndDrawable());
            }
        }

        // 最后一个排期线隐藏
        if (i+1 == result.size()) {
            // Only the last item hides the end line, so a single kept schedule shows neither start
            // nor end line.
            currentScheduleVo.setShowEndDrawable(false);
        } else {
            currentScheduleVo.setShowEndDrawable(true);
        }
    }

    private void setPeriodIconAndLine(ScheduleVo currentScheduleVo, int timePeriod) {
        // Each period sets icon text, colour and end line from resources; getTimePeriod returns
        // only 0 to 3, so one case always matches.
        switch(timePeriod) {
            case 0:
                currentScheduleVo.setIconfontDate(TicketApplication.getResString(R.string.iconf_zaoshang));
                currentScheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_morning));
                currentScheduleVo.setLineEndDrawable(R.drawable.line_morning);
                break;
            case 1:
                currentScheduleVo.setIconfontDate(TicketApplication.getResString(R.string.iconf_zhongwu));
                currentScheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_noon));
                currentScheduleVo.setLineEndDrawable(R.drawable.line_noon);
                break;
            case 2:
                currentScheduleVo.setIconfontDate(TicketApplication.getResString(R.string.iconf_wanshang));
                currentScheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_night));
                currentScheduleVo.setLineEndDrawable(R.drawable.line_night);
                break;
            case 3:
                currentScheduleVo.setIconfontDate(TicketApplication.getResString(R.string.iconf_next_day));
                currentScheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_next_day));
                currentScheduleVo.setLineEndDrawable(R.drawable.line_next_day);
                break;
        }
    }

    /**
     * These getters read mo without a null check, so a null model makes them throw.
     */
    public String getDateTag() {
        return mo.dateTag;
    }

    public String getDate() {
        return mo.date;
    }

    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

}
