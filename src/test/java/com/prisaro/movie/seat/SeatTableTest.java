/*
 * Builds a two-row seat map from SeatMo models through SeatLayoutProcessor, shows its first
 * section in a SeatTable and taps seats with real touch events mapped through the table's matrix.
 * A SelectionListener records each selected-seat count and each message. The tests can then check
 * both what a seat's FlagSeatMo status becomes and what the table reports. As the tests read the
 * statuses, 1 is free, 0 sold and 2 selected. The last test only builds sections and never touches
 * the table.
 */
package com.prisaro.movie.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.seat.model.SectionMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeatTableTest {

    private Context context;
    private SeatTable table;
    private FlagSeatMap map;
    /** Selected-seat counts the listener was told, and the messages it got. */
    private final List<Integer> counts = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Row A: A1 for sale, A2 sold, A3 and A4 for sale; row B: a couple seat over columns 1-2
        // and a gold seat that needs member level 2.
        SeatMap seatMap = new SeatMap();
        // The limit that selectionStopsAtMaxCanBuyCountingCoupleSeatAsTwo runs into.
        seatMap.maxCanBuy = 2;
        SectionMo section = new SectionMo();
        section.regular = 1;
        section.minColumn = 1;
        section.maxColumn = 4;
        section.minRow = 1;
        section.maxRow = 2;
        section.seats = new ArrayList<>(Arrays.asList(
                seat("A1", 1, 1, 1, 0, 0), seat("A2", 1, 2, 0, 0, 0),
                seat("A3", 1, 3, 1, 0, 0), seat("A4", 1, 4, 1, 0, 0),
                seat("B1", 2, 1, 1, 1, 0), seat("B2", 2, 2, 1, 2, 0),
                seat("B3", 2, 3, 1, 3, 2)));
        seatMap.sections = new ArrayList<>(Arrays.asList(section));
        // Only the first section built is kept, and find looks seats up in its oneSeats.
        map = new SeatLayoutProcessor(seatMap, context, 1, 0).buildSections().get(0);

        table = new SeatTable(context);
        // The table has no parent here, so it is laid out by hand to have a size before any tap is
        // mapped.
        table.layout(0, 0, 480, 800);
        table.setSeatsMapKeepSelection(map, true);
        table.addSelectionListener(new SeatTable.SelectionListener() {
            @Override
            public void onSelectionChanged(List<FlagSeatMo> seats, int num) {
                counts.add(num);
            }

            @Override
            public void onMessage(String message) {
                messages.add(message);
            }
        });
    }

    /**
     * In this map, status 1 is for sale and 0 sold; flags 1 and 2 mark B1 and B2, the couple seat,
     * and 3 marks B3. For "B2" in column 2 the name comes out as "B排2座".
     */
    private static SeatMo seat(String id, int row, int column, int status, int flag, int level) {
        SeatMo mo = new SeatMo();
        mo.seatId = id;
        mo.name = id.charAt(0) + "排" + column + "座";
        mo.rowName = id.substring(0, 1);
        mo.row = row;
        mo.column = column;
        mo.status = status;
        mo.flag = flag;
        mo.levelNumber = level;
        return mo;
    }

    /**
     * Throws with the id when no seat has it, so a mistyped id fails at once rather than giving
     * null.
     */
    private FlagSeatMo find(String id) {
        for (FlagSeatMo mo : map.oneSeats) {
            if (mo.seatMo.seatId.equals(id)) {
                return mo;
            }
        }
        throw new AssertionError(id);
    }

    /** Taps the middle of a seat as it stands on screen now, then lets any zoom animation end. */
    private void tap(String id) {
        FlagSeatMo mo = find(id);
        // Half a seat in pixels, so the tap lands on the seat's centre, not its corner.
        float half = table.dpToPx(map.seatWidth) / 2f;
        float[] point = {table.dpToPx(mo.left) + half, table.dpToPx(mo.top) + half};
        // Seat positions are in the table's own space; mapPoints turns them into view coordinates
        // through the current matrix, including any zoom left by an earlier tap.
        table.matrix.mapPoints(point);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0], point[1], 0);
        // Both events must be consumed, or the tap never reached the table.
        assertTrue(table.dispatchTouchEvent(down));
        assertTrue(table.dispatchTouchEvent(up));
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tapsSelectAndFreeSeatsForSaleButNotSoldOnes() {
        // A free seat: status goes to 2 and the listener hears one count, 1.
        tap("A1");
        assertEquals(2, find("A1").getStatus());
        assertEquals(Arrays.asList(1), counts);

        tap("A2");
        assertEquals(0, find("A2").getStatus());
        assertEquals(context.getString(R.string.seat_has_been_chosen_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(1), counts);

        tap("A1");
        assertEquals(1, find("A1").getStatus());
        assertEquals(Arrays.asList(1, 0), counts);
        assertEquals(0, table.getRealSelectSeatNum());
    }

    @Test
    public void selectionStopsAtMaxCanBuyCountingCoupleSeatAsTwo() {
        // With maxCanBuy 2 and A3 chosen, B1 would bring the count to 1 + 2 = 3. It stays free and
        // the toast names the limit.
        tap("A3");
        tap("B1");
        assertEquals(1, find("B1").getStatus());
        assertEquals("最多可选2个座位", ShadowToast.getTextOfLatestToast());

        tap("A4");
        // Counts 1 then 2: the refused B1 tap added nothing. A1, a third seat, is then refused the
        // same way.
        assertEquals(Arrays.asList(1, 2), counts);
        tap("A1");
        assertEquals(1, find("A1").getStatus());
        assertEquals(2, table.getRealSelectSeatNum());
    }

    @Test
    public void seatAboveMemberLevelOnlyReportsItsLevel() {
        // B3 needs level 2. The tap leaves it with status 3, sends "2" as the only message and
        // reports no count.
        tap("B3");
        assertEquals(3, find("B3").getStatus());
        assertEquals(Arrays.asList("2"), messages);
        assertTrue(counts.isEmpty());
    }

    @Test
    public void aSectionWithoutSeatsIsLeftOutOfTheMap() {
        // A section with an empty seat list comes before one with a seat; only the second is
        // built, keeping its name and its single seat.
        SectionMo empty = new SectionMo();
        empty.sectionName = "empty";
        empty.seats = new ArrayList<>();
        SectionMo hall = new SectionMo();
        hall.sectionName = "hall";
        hall.regular = 1;
        hall.minColumn = 1;
        hall.maxColumn = 1;
        hall.minRow = 1;
        hall.maxRow = 1;
        hall.seats = new ArrayList<>(Arrays.asList(seat("A1", 1, 1, 1, 0, 0)));
        SeatMap seatMap = new SeatMap();
        seatMap.sections = new ArrayList<>(Arrays.asList(empty, hall));

        List<FlagSeatMap> sections = new SeatLayoutProcessor(seatMap, context, 1, 0).buildSections();

        assertEquals(1, sections.size());
        assertEquals("hall", sections.get(0).sectionName);
        assertEquals(1, sections.get(0).oneSeats.size());
    }
}
