/*
 * Turns raw seat data into drawable seat maps and checks seat picks against them. buildSections
 * loads each of up to four sections into the shared seatMap and calls buildSection. buildSection
 * sorts the seats and gives them screen and thumbnail positions, from row and column numbers or
 * from pixel offsets. It then groups them into a rectangular row matrix and marks a best viewing
 * area. The flagSeatMap field is shared state: each layout helper writes into the map buildSection
 * just created, and isValidSelection and seatAt read the matrix of whatever map buildSections or
 * setFlagSeatMap left there.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 座位图数据处理
 */
public class SeatLayoutProcessor {

	/**
	 * Pitch of one grid cell before scaling: row or column n maps to (n - 1) * 40, and pixel
	 * layouts are rescaled so their smallest seat spacing becomes 40.
	 */
	public static final int GRID_SIZE = 40;
	private static final String TAG = SeatLayoutProcessor.class.getSimpleName();
	
	/**
	 * Offset added after scaling by seatSizeScaleRatio; a seat at leftPx 80 gets left 80 * 1.2 + 8
	 * = 104.
	 */
	public static final int SEAT_MARGIN = 8;
	/**
	 * Thumbnail offset; leftPx 80 gives thumbLeft 80 * 0.15 + 2 = 14.
	 */
	private static final float THUMB_MARGIN = 2F;
	/**
	 * Used two ways: as the smallest gap computeScale accepts as a seat spacing, and as padding
	 * around the best-area rectangle.
	 */
	private static final float SELECTION_PADDING = 4F;
	
	private SeatMap seatMap;// 座位图原始数据
	/**
	 * Replaced on every buildSection call, so the layout helpers, computeBestArea and seatAt all
	 * act on the section currently being built or chosen.
	 */
	private FlagSeatMap flagSeatMap;
	private final Context context;
	/**
	 * Seats whose levelNumber is above this value get status 3 during layout.
	 */
	private int userLevel;//用户等级
	private long timeOffset;//时间偏差
	/**
	 * Only stores its inputs; nothing is laid out until buildSections is called.
	 */
	public SeatLayoutProcessor(SeatMap seatMapMo, Context ctx,int userLevel,long timeOffset) {
		seatMap = seatMapMo;
		context = ctx;
		this.userLevel = userLevel;
		this.timeOffset = timeOffset;
	}
	
	/**
	 * Builds at most four sections. Each section's values are copied into the shared seatMap
	 * before buildSection reads them, so a section bound of -1 keeps whatever the previous section
	 * (or the original map) left there. Returns null when no section has seats; otherwise
	 * flagSeatMap ends up pointing at the first section.
	 */
	public List<FlagSeatMap> buildSections(){
		if (seatMap == null || seatMap.sections == null || seatMap.sections.size() == 0) {
			return null;
		}
		List<FlagSeatMap> sections = new ArrayList<FlagSeatMap>();
		// Sections after the fourth are ignored.
		int createSectionCount = seatMap.sections.size() > 4 ? 4 : seatMap.sections.size();
		for (int i = 0; i < createSectionCount; i++) {
			// seats is overwritten each pass, so buildSection sees only section i's seats.
			seatMap.seats = seatMap.sections.get(i).seats;
			seatMap.minColumn = seatMap.sections.get(i).minColumn == -1 ? seatMap.minColumn : seatMap.sections.get(i).minColumn;
			seatMap.maxColumn = seatMap.sections.get(i).maxColumn == -1 ? seatMap.maxColumn : seatMap.sections.get(i).maxColumn;
			seatMap.minRow    = seatMap.sections.get(i).minRow == -1 ? seatMap.minRow : seatMap.sections.get(i).minRow;
			seatMap.maxRow    = seatMap.sections.get(i).maxRow == -1 ? seatMap.maxRow : seatMap.sections.get(i).maxRow;
			seatMap.minColumn     = seatMap.sections.get(i).minColumn  == -1 ? seatMap.minColumn : seatMap.sections.get(i).minColumn;
			seatMap.maxColumn     = seatMap.sections.get(i).maxColumn  == -1 ? seatMap.maxColumn : seatMap.sections.get(i).maxColumn;
			seatMap.minRow    = seatMap.sections.get(i).minRow  == -1 ? seatMap.minRow : seatMap.sections.get(i).minRow;
			seatMap.maxRow    = seatMap.sections.get(i).maxRow  == -1 ? seatMap.maxRow : seatMap.sections.get(i).maxRow;
			// regular is taken from the section only when both maxRow and maxColumn are given.
			// Otherwise the previous value stays, and it still decides between layoutSeats and
			// layoutSeatsByPixel.
			if (seatMap.sections.get(i).maxRow != -1 && seatMap.sections.get(i).maxColumn != -1) {
				seatMap.regular = seatMap.sections.get(i).regular;
			}
			FlagSeatMap section = buildSection();
			// Sections without seats are skipped, so an index in the returned list can differ from
			// the same section's index in seatMap.sections.
			if (section == null) {
				continue;
			}
			sections.add(section);
			section.timeOffset = timeOffset;
			// Null or non-numeric text makes parseLong throw, which leaves cancelRestriction at
			// -1.
			try {
				section.cancelRestriction     = Long.parseLong(seatMap.sections.get(i).cancelRestriction);
			}catch(Exception e) {
				section.cancelRestriction     = -1;
			}
			section.sectionName = seatMap.sections.get(i).sectionName;
			// flagSeatMap here is the map buildSection just returned, so this assigns the
			// section's own matrix.
			section.flagSeatMos = flagSeatMap.flagSeatMos;
		}
		if (sections.isEmpty()) {
			return null;
		}
		// After the loop flagSeatMap holds the last built section. Resetting it makes
		// isValidSelection check the first section unless setFlagSeatMap picks another.
		flagSeatMap = sections.get(0);
		return sections;
	}
	
	/**
	 * 构建原始数据的座位列表 <br/>
	 * 1.按行从小到大,再按列从小到大将座位排序 <br/>
	 * 2.构建座位在布局上各种位置信息
	 * @return  构建后的座位图
	 */
	private FlagSeatMap buildSection() {
		// Assigned before the empty check, so an empty section still replaces flagSeatMap with a
		// fresh map.
		flagSeatMap = new FlagSeatMap();
		if (seatMap == null || seatMap.seats == null || seatMap.seats.size() == 0) {
			return null;
		}
		flagSeatMap.maxSelectNum = seatMap.maxCanBuy;
		flagSeatMap.seatSizeScaleRatio = 1.2F;
		flagSeatMap.thumbnailRatio = 0.15F;
		// 1 means positions come from row and column numbers; any other value uses pixel offsets,
		// which are then rescaled.
		if (seatMap.regular == 1) {
			layoutSeats(seatMap);
		} else {
			layoutSeatsByPixel(seatMap);
		}
		// Runs after positions are final, including the pixel rescale, because rows are split by
		// equal top and columns by left.
		flagSeatMap.flagSeatMos = buildRowMatrix(flagSeatMap);
		// With maxLeftPx 400 and seatWidth 40: (400 + 40) * 1.2 + 8 = 536 dp, which is 1072 px at
		// density 2.
		flagSeatMap.mSeatsWidth = dpToPx((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
		flagSeatMap.mSeatsHeight = dpToPx((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
		return flagSeatMap;
	}
	
	
	
	/**
	 * Chooses which section's matrix isValidSelection and seatAt read.
	 */
	public void setFlagSeatMap (FlagSeatMap fsm) {
		flagSeatMap = fsm;
	}
	
	/**
	 * 按行列布局座位
	 */
	private void layoutSeats(SeatMap seatMap) {
		// Sorting by row, then column, keeps each row contiguous and left to right. Pair chaining
		// here and row splitting in buildRowMatrix rely on this order.
		SeatRowComparator src = new SeatRowComparator();
		Collections.sort(seatMap.seats, src);
		flagSeatMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
		FlagSeatMo flagSeat = null;
		// Shifts the grid so minColumn lands at 0; with minColumn 3, left is 80 and column 5 gets
		// leftPx 4 * 40 - 80 = 80.
		int left = (seatMap.minColumn - 1) * GRID_SIZE;
		flagSeatMap.minLeftPx = 0;
		flagSeatMap.maxLeftPx = (seatMap.maxColumn - 1) * GRID_SIZE - left;
		int top = (seatMap.minRow - 1) * GRID_SIZE;
		flagSeatMap.minTopPx = 0;
		flagSeatMap.maxTopPx = (seatMap.maxRow - 1) * GRID_SIZE - top;
		
		int size = seatMap.seats.size();
		int loverFlag = 0;//0:没有疑似情侣座,1:第i排存在疑似情侣座的左座,2:第i排存在疑似情侣座的右座
		flagSeatMap.rowNumList = new ArrayList<FlagSeatMo>();
		for (int i = 0; i < size; i++) {
			SeatMo seatMo = seatMap.seats.get(i);
			seatMo.leftPx = (seatMo.column - 1) * GRID_SIZE - left;// 设置座位的偏移
			seatMo.topPx = (seatMo.row - 1) * GRID_SIZE - top;
			switch (seatMo.flag) {
				// Whichever pair flag comes first makes that seat the leading one, added to
				// oneSeats. The partner is then attached to the last added seat and the state
				// resets. Example: flag 1, then flag 2 sets loverFlag to 1, adds the first seat,
				// attaches the second and returns to 0.
				case 1:
					{
						if (loverFlag == 0) {
							loverFlag = 1;
						}
						flagSeat = new FlagSeatMo(seatMo.status, seatMo);
						flagSeat.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
						flagSeat.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
						flagSeat.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
						flagSeat.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
						if (loverFlag == 1) {
							flagSeatMap.oneSeats.add(flagSeat);
						} else if (loverFlag == 2) {
							if (flagSeatMap.oneSeats.size() > 0) {
								flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeat);
								loverFlag = 0;
							}
						}
						break;
					}
				case 2:
					{
						if (loverFlag == 0) {
							loverFlag = 2;
						}
						flagSeat = new FlagSeatMo(seatMo.status, seatMo);
						flagSeat.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
						flagSeat.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
						flagSeat.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
						flagSeat.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
						if (loverFlag == 2) {
							flagSeatMap.oneSeats.add(flagSeat);
						} else if (loverFlag == 1) {
							if (flagSeatMap.oneSeats.size() > 0) {
								flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeat);
								loverFlag = 0;
							}
						}
						break;
				}
				// A status-1 seat above the user's level becomes status 3, then falls through to
				// default and is laid out as a single seat.
				case 0:
				case 3:
				{
					if (seatMo.levelNumber > userLevel) {
						if (seatMo.status == 1) {
							seatMo.status = 3;
						}
					}
				}
				// Flags other than 1 and 2 are single seats with their own matrix cell.
				default:
				{
					flagSeat = new FlagSeatMo(seatMo.status, seatMo);
					flagSeat.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
					flagSeat.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
					flagSeat.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
					flagSeat.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
					flagSeatMap.oneSeats.add(flagSeat);
					
				}
			}
			
			
			// rowNumList keeps the first laid-out seat of each distinct rowName. A seat with a
			// null rowName never matches, so every such seat is added.
			int j = 0;
			while (j < flagSeatMap.rowNumList.size()) {
				if (seatMo.rowName != null && flagSeatMap.rowNumList.get(j) != null
						&& seatMo.rowName.equals(flagSeatMap.rowNumList.get(j).rowName)) {
					break;
				}
				j++;
			}
			if(j == flagSeatMap.rowNumList.size()){
				flagSeatMap.rowNumList.add(flagSeat);
			}
		}
	}

	/**
	 * 过滤用户等级座位
	 * 
	 * @param flagSeatMap
	 */
	public List<FlagSeatMap> filterByLevel(List<FlagSeatMap> flagSeatMap, int userLevel) {
    	// Changes seats in place: a seatFlag of 3 becomes 1, along with seatMo.flag, when the
    	// seat's level is within userLevel. A null list is returned as is.
    	if (flagSeatMap != null) {
			for (FlagSeatMap flag : flagSeatMap) {
				for (FlagSeatMo seat : flag.oneSeats) {
					if (seat.seatFlag == 3) {
						if (seat.seatMo.levelNumber <= userLevel) {
							seat.seatFlag = 1;
							seat.seatMo.flag = 1;
						}
					}
				}
			}
    	}
		return flagSeatMap;
    }


	/**
	 * 按像素位置布局座位
	 */
	private void layoutSeatsByPixel(SeatMap seatMap) {
		// Sorting by topPx, then leftPx, puts seats with equal top, which buildRowMatrix treats as
		// one row, next to each other.
		SeatTopComparator src = new SeatTopComparator();
		Collections.sort(seatMap.seats, src);
		flagSeatMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
		FlagSeatMo flagSeat = null;
		// Offsets are shifted so the leftmost and topmost seat start at 0. left and top stay
		// unscaled here until scaleSeats recomputes them.
		int left = seatMap.minLeftPx;
		flagSeatMap.minLeftPx = 0;
		flagSeatMap.maxLeftPx = seatMap.maxLeftPx - left;
		int top = seatMap.minTopPx;
		flagSeatMap.minTopPx = 0;
		flagSeatMap.maxTopPx = seatMap.maxTopPx - top;

		int size = seatMap.seats.size();
		int loverFlag = 0;//0:没有疑似情侣座,1:第i排存在疑似情侣座的左座,2:第i排存在疑似情侣座的右座
		flagSeatMap.rowNumList = new ArrayList<FlagSeatMo>();
		// Distinct unscaled offsets, gathered so computeScale can find the seat spacing on each
		// axis.
		List<Integer> lefts = new ArrayList<Integer>(size);
		List<Integer> tops = new ArrayList<Integer>(size);
		for (int i = 0; i < size; i++) {
			SeatMo seatMo = seatMap.seats.get(i);
			seatMo.leftPx = seatMo.leftPx - left;// 设置座位的偏移
			seatMo.topPx = seatMo.topPx - top;
			switch (seatMo.flag){
				case 1: {
					// loverFlag is never reset in this method, so the flag seen first stays the
					// leading side for every later pair.
					if (loverFlag == 0) {
						loverFlag = 1;
					}
					flagSeat = new FlagSeatMo(seatMo.status, seatMo);
					flagSeat.left = seatMo.leftPx;
					flagSeat.top = seatMo.topPx;
					if (loverFlag == 1) {
						flagSeatMap.oneSeats.add(flagSeat);
					} else if (loverFlag == 2) {
						if (flagSeatMap.oneSeats.size() > 0) {
							flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeat);
						}
					}
					if (!lefts.contains(flagSeat.left)) {
						lefts.add(flagSeat.left);
					}
					if (!tops.contains(flagSeat.top)) {
						tops.add(flagSeat.top);
					}
					break;
				}
				case 2: {
					if (loverFlag == 0) {
						loverFlag = 2;
					}
					flagSeat = new FlagSeatMo(seatMo.status, seatMo);
					flagSeat.left = seatMo.leftPx;
					flagSeat.top = seatMo.topPx;
					if (loverFlag == 2) {
						flagSeatMap.oneSeats.add(flagSeat);
					} else if (loverFlag == 1) {
						if (flagSeatMap.oneSeats.size() > 0) {
							flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeat);
						}
					}
					if (!lefts.contains(flagSeat.left)) {
						lefts.add(flagSeat.left);
					}
					if (!tops.contains(flagSeat.top)) {
						tops.add(flagSeat.top);
					}
					break;
				}
				// Only flag 3 is checked here, and status becomes 3 whatever it was, before
				// falling through to default.
				case 3:
				{
					if (seatMo.levelNumber > userLevel) {
						seatMo.status = 3;
					}
				}
				default: {
					flagSeat = new FlagSeatMo(seatMo.status, seatMo);
					flagSeat.left = seatMo.leftPx;
					flagSeat.top = seatMo.topPx;
					flagSeatMap.oneSeats.add(flagSeat);
					if (!lefts.contains(flagSeat.left)) {
						lefts.add(flagSeat.left);
					}
					if (!tops.contains(flagSeat.top)) {
						tops.add(flagSeat.top);
					}
					break;
				}
			}

			int j = 0;
			while (j < flagSeatMap.rowNumList.size()) {
				if (seatMo.rowName != null && flagSeatMap.rowNumList.get(j) != null && seatMo.rowName.equals(flagSeatMap.rowNumList.get(j).rowName)) {
					break;
				}
				j++;
			}
			if (j == flagSeatMap.rowNumList.size()) {
				flagSeatMap.rowNumList.add(flagSeat);
			}
		}
		computeScale(lefts, tops);
	}

    /**
     * Takes the smallest gap above 4 between sorted distinct offsets as the pitch. For lefts 0, 2,
     * 50, 100 the start is 2; gap 48 replaces it because 2 is at most 4, and gap 50 is not
     * smaller, so the width is 48 and scaleX is 40 / 48 ≈ 0.83. An axis with one offset uses 40,
     * which gives scale 1.
     */
    private void computeScale(List<Integer> lefts, List<Integer> tops) {
		Collections.sort(lefts);
		Collections.sort(tops);
		int seatMapWidth = lefts.size() > 1 ? Math.abs(lefts.get(1) - lefts.get(0)) : 40;
		int seatMapHeight = tops.size() > 1 ? Math.abs(tops.get(1) - tops.get(0)) : 40;
		for (int i = 0; i < lefts.size() - 1; i++) {
			int gap = Math.abs(lefts.get(i + 1) - lefts.get(i));
			if (gap > SELECTION_PADDING && (gap < seatMapWidth || seatMapWidth <= SELECTION_PADDING)) {
				seatMapWidth = gap;
			}
		}
		for (int i = 0; i < tops.size() - 1; i++) {
			int gap = Math.abs(tops.get(i + 1) - tops.get(i));
			if (gap > SELECTION_PADDING && (gap < seatMapHeight || seatMapHeight <= SELECTION_PADDING)) {
				seatMapHeight = gap;
			}
		}
		// When both pitches already equal GRID_SIZE, the positions are laid out with a scale of 1.
		if ((seatMapWidth != GRID_SIZE) || (seatMapHeight != GRID_SIZE)) {
			float scaleX = GRID_SIZE * 1.0f / seatMapWidth;
			float scaleY = GRID_SIZE * 1.0f / seatMapHeight;
			scaleSeats(scaleX, scaleY);
		} else {
			scaleSeats(1f, 1f);
		}
    }

	/**
	 * Rescales the zero-based offsets, then derives screen and thumbnail positions the same way
	 * layoutSeats does. Each chained partner gets the leading seat's coordinates, so both halves
	 * of a pair share one position.
	 */
	private void scaleSeats(float scaleX, float scaleY) {
		if (flagSeatMap == null || flagSeatMap.oneSeats == null || flagSeatMap.oneSeats.size() == 0) {
			return;
		}
		flagSeatMap.maxLeftPx *= scaleX;
		flagSeatMap.maxTopPx *= scaleY;
		for (int i = 0, size = flagSeatMap.oneSeats.size(); i < size; i++) {
			FlagSeatMo seat = flagSeatMap.oneSeats.get(i);
			seat.seatMo.leftPx *= scaleX;
			seat.seatMo.topPx *= scaleY;
			seat.left = (int) (seat.seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
			seat.top = (int) (seat.seatMo.topPx * flagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
			seat.thumbLeft = (int) (seat.seatMo.leftPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
			seat.thumbTop = (int) (seat.seatMo.topPx * flagSeatMap.thumbnailRatio + THUMB_MARGIN);
			if (seat.isLover() && seat.getLoverFlagSeatMo() != null) {
				seat.getLoverFlagSeatMo().left = seat.left;
				seat.getLoverFlagSeatMo().top = seat.top;
				seat.getLoverFlagSeatMo().thumbLeft = seat.thumbLeft;
				seat.getLoverFlagSeatMo().thumbTop = seat.thumbTop;
				seat.getLoverFlagSeatMo().seatMo.leftPx = seat.seatMo.leftPx;
				seat.getLoverFlagSeatMo().seatMo.topPx = seat.seatMo.topPx;
			}
		}
    }

    /**
     * Starts a new row whenever top changes. Gaps between seats are filled with placeholder cells
     * that have a null seat model, so a column index follows horizontal position.
     */
    public List<List<FlagSeatMo>> buildRowMatrix(FlagSeatMap fsm) {
		List<List<FlagSeatMo>> seatMatrix = new ArrayList<List<FlagSeatMo>>();// 座位矩阵
		int totalSeatsCount = fsm.oneSeats.size();
		int maxCol = 0;// 计算出最大一排的座位个数
		List<FlagSeatMo> row = null;
		int topSeatIndex = -1;// 一个虚拟值即可
		int lastX = 0;// 初始偏移量
		for (int i = 0; i < totalSeatsCount; i++) {
			FlagSeatMo cs = fsm.oneSeats.get(i);
			if (row == null || cs.top != topSeatIndex) {
				if (row != null && row.size() > maxCol) {
					maxCol = row.size();
				}
				topSeatIndex = cs.top;// 父类位置为分割标识,如果不同就创建新排
				row = new ArrayList<FlagSeatMo>();
				seatMatrix.add(row);
				lastX = 0;
			}
			int tempX = cs.left;
			// For a pair, the left of its further-left half is where the pair begins.
			if (cs.isLover() && cs.getLoverFlagSeatMo() != null && cs.left > cs.getLoverFlagSeatMo().left) {// 若为复合座取位置靠左的位置为基准线,Y同一排无意义
				tempX = cs.getLoverFlagSeatMo().left;
			}
			// With seatWidth 48, lastX 56 and a seat at left 152, (152 - 56) / 48 = 2 placeholders
			// come first.
			int packGap = (tempX - lastX) / fsm.seatWidth;// 填补空格子个数
			for (int j = 0; j < packGap; j++) {
				row.add(new FlagSeatMo(1,null,seatMatrix.size()-1,row.size()));
			}
			// Status -1 or 0 gives seatFlag 0; every other status, including the level-locked 3,
			// gives seatFlag 2. A partner gets the same flag and the next column.
			switch (cs.status) {
				case -1:
				case 0: {
					cs.rowIndex = seatMatrix.size() - 1;
					cs.colIndex = row.size();
					cs.seatFlag = 0;
					row.add(cs);// 以小单元格记录

					if (cs.isLover() && cs.getLoverFlagSeatMo() != null) {
						cs.getLoverFlagSeatMo().seatFlag = 0;
						cs.getLoverFlagSeatMo().rowIndex = seatMatrix.size() - 1;
						cs.getLoverFlagSeatMo().colIndex = row.size();
						row.add(cs.getLoverFlagSeatMo());
					}

					break;
				}

				default: {
					cs.rowIndex = seatMatrix.size() - 1;
					cs.colIndex = row.size();
					cs.seatFlag = 2;
					row.add(cs);// 以小单元格记录

					if (cs.isLover() && cs.getLoverFlagSeatMo() != null) {
						cs.getLoverFlagSeatMo().seatFlag = 2;
						cs.getLoverFlagSeatMo().rowIndex = seatMatrix.size() - 1;
						cs.getLoverFlagSeatMo().colIndex = row.size();
						row.add(cs.getLoverFlagSeatMo());
					}

					break;
				}
			}
			// lastX becomes the right edge of the seat or pair, so the next gap is measured from
			// there.
			tempX = cs.left;
			if (cs.isLover() && cs.getLoverFlagSeatMo() != null && cs.left < cs.getLoverFlagSeatMo().left) {// 若为复合座取位置靠右的位置为基准线
				tempX = cs.getLoverFlagSeatMo().left;
			}
			lastX = tempX + fsm.seatWidth;
		}
		// The loop only checks row length when a new row starts, so the last row is checked here.
		if (row != null && row.size() > maxCol) {
			maxCol = row.size();
		}

		// Rows are padded on the right to maxCol. This keeps the matrix rectangular for the
		// [row][col] indexing in computeBestArea and isValidSelection.
		for (int i = 0; i < seatMatrix.size(); i++) {
			if (seatMatrix.get(i).size() < maxCol) {
				for (int j = seatMatrix.get(i).size(); j < maxCol; j++) {
					seatMatrix.get(i).add(new FlagSeatMo(1,null,i,j));
				}
			}
		}
		computeBestArea(seatMatrix);
		return seatMatrix;
    }

    /**
     * 计算最佳观影区
     */
    public void computeBestArea(List<List<FlagSeatMo>> seatMatrix) {
    	// Needs at least one row; buildSection only gets here with seats, so row 0 exists.
    	int rows = seatMatrix.size();
    	int cols = seatMatrix.get(0).size();
		//最佳观影区应该在rows总行分为3里的中间长度、cols总列分为3里的中间长度
		int maxRows = rows % 3 != 0 ? rows / 3 + 1 : rows / 3;
		// For 8 rows and 10 columns: maxRows 3 starting at row 3, so rows 3 to 5; maxCols 3 + 1 =
		// 4 starting at column 3, so columns 3 to 6.
		int maxCols = cols / 3 + cols % 3;
		boolean hasTicket = false;
		// Fewer than 6 rows or columns never draws a best area.
		if (rows >= 6 && cols >= 6) {
			for (int i = (rows + 1) / 3; i < (rows + 1) / 3 + maxRows; i++) {
				for (int j = (cols / 3); j < cols / 3 + maxCols; j++) {
					if (seatMatrix.get(i).get(j).seatFlag == 1) {// 中心区域不能有空位
						flagSeatMap.isDrawBestArea = false;
						return;
					}
					if (seatMatrix.get(i).get(j).status == 1 ||
							seatMatrix.get(i).get(j).status == 2) {
						hasTicket = true;
					}

				}
			}
			// Stays true only if it was already true and at least one centre cell has status 1 or
			// 2.
			flagSeatMap.isDrawBestArea = flagSeatMap.isDrawBestArea && hasTicket ? true : false;
		} else {
			flagSeatMap.isDrawBestArea = false;
		}

		if (flagSeatMap.isDrawBestArea) {
			try {
				// Any exception while reading the corner cells clears the flag and logs, rather
				// than propagating.
				FlagSeatMo start = seatMatrix.get((rows + 1) / 3).get(cols / 3);
				FlagSeatMo end = seatMatrix.get((rows + 1) / 3 + maxRows - 1).get(cols / 3 + maxCols - 1);
				RectF rf = new RectF();
				rf.left = start.left - SELECTION_PADDING;
				rf.top = start.top - SELECTION_PADDING;
				if (!end.isLover()) {
					rf.right = end.left + flagSeatMap.seatWidth + SELECTION_PADDING;
					rf.bottom = end.top + flagSeatMap.seatWidth + SELECTION_PADDING;
				} else {
					// When the corner cell is a pair, the rectangle widens by a second seat width
					// and extra padding.
					rf.right = end.left + flagSeatMap.seatWidth * 2 + SELECTION_PADDING * 3;
					rf.bottom = end.top + flagSeatMap.seatWidth + SELECTION_PADDING;
				}
				flagSeatMap.bestArea = rf;
				rf = new RectF();
				// The same box on the thumbnail, using half the thumbnail margin as padding.
				rf.left = start.thumbLeft - THUMB_MARGIN / 2;
				rf.top = start.thumbTop - THUMB_MARGIN / 2;
				if (!end.isLover()) {
					rf.right = end.thumbLeft + SELECTION_PADDING + THUMB_MARGIN / 2;
					rf.bottom = end.thumbTop + SELECTION_PADDING + THUMB_MARGIN / 2;
				} else {
					rf.right = end.thumbLeft + SELECTION_PADDING * 2 + THUMB_MARGIN * 3 / 2;
					rf.bottom = end.thumbTop + SELECTION_PADDING + THUMB_MARGIN / 2;
				}
				flagSeatMap.thumbBestArea = rf;
			} catch (Exception e) {
				flagSeatMap.isDrawBestArea = false;
				Log.e("最佳观影区", "算法出错");
			}
		}
    }

    /** 按行列取座位矩阵中的座位 */
    private FlagSeatMo seatAt(int rowIndex, int colIndex) {
		// Callers check column bounds before calling, except for rows, which come from the picks.
		return flagSeatMap.flagSeatMos.get(rowIndex).get(colIndex);
	}
    /**
     * Returns true, meaning no objection, when there are no picks, no map or an empty matrix.
     */
    public boolean isValidSelection(List<FlagSeatMo> pickSeats) {
		if (pickSeats == null || flagSeatMap == null || flagSeatMap.flagSeatMos.size() == 0) {
			return true;
		}
		// The first pass relies on this order to find runs of consecutive columns in one row.
		Collections.sort(pickSeats);
		int pickCount = pickSeats.size();
		int rows = flagSeatMap.flagSeatMos.size();
		int cols = flagSeatMap.flagSeatMos.get(0).size();
		FlagSeatMo lastSeat = null;
		FlagSeatMo endSeat = null;
		boolean find = true;
		boolean loverBlank = false;
		
		// Despite its name, it holds the column index of the last pick in the current run.
		int lastRow = -1;
		for (int i = 0; i < pickCount; i++) { // 先检验同一排相邻的所选座位
			// Paired picks are skipped in this pass; the first single pick starts a run.
			if (lastSeat == null && (pickSeats.get(i).isLover() == false)){
				lastSeat = pickSeats.get(i);
				lastRow = lastSeat.colIndex;
			} else if (pickSeats.get(i).isLover() == false) {
				// A pick in the same row and the next column extends the run, and endSeat tracks
				// its right end.
				if (lastSeat.rowIndex == pickSeats.get(i).rowIndex && (lastRow == pickSeats.get(i).colIndex - 1)) {
					lastRow = pickSeats.get(i).colIndex;
					endSeat = pickSeats.get(i);
					find = true;
				} else if (lastSeat.rowIndex != pickSeats.get(i).rowIndex) {
					find = true;
					loverBlank = false;
					lastSeat = pickSeats.get(i);
					lastRow = lastSeat.colIndex;
					endSeat = null;
					continue;
				}
				// For a run of two or more: a status-1 cell left of the run, with a non-seatFlag-2
				// cell or the edge beyond it, sets find false. With a seatFlag-2 cell beyond it,
				// loverBlank is set instead. Then a status-1 cell right of the run is rejected,
				// unless loverBlank holds and the cell beyond it has seatFlag 2.
				if (lastSeat != endSeat && endSeat != null && !lastSeat.isLover() && !endSeat.isLover()) { // 单排零散座位判定
					if (lastSeat.colIndex-1 >= 0 && seatAt(lastSeat.rowIndex, lastSeat.colIndex-1).status==1) {
						if (lastSeat.colIndex-2 >= 0) {
							if (seatAt(lastSeat.rowIndex, lastSeat.colIndex-2).seatFlag == 2) {
								loverBlank = true;
							}else{
								find = false;
							}
						} else {
							find = false;
						}
					}
					if (loverBlank || find == false) {
						if (endSeat.colIndex+1 < cols && seatAt(endSeat.rowIndex, endSeat.colIndex+1).status==1) {
							if (endSeat.colIndex+2 < cols) {
								if (seatAt(endSeat.rowIndex, endSeat.colIndex+2).seatFlag == 2) {
									if (find == false) {
										return false;
									}
								}else{
									return false;
								}
							}else {
								return false;
							}
						}
					}
				}
			}
		}

		// Second pass, per single pick: a neighbouring seatFlag-2 seat with status 1 means leaving
		// one free seat next to the pick. The pick is rejected if the cell beyond that seat is a
		// seatFlag-2 seat with status 2. It is also rejected if that beyond cell is not seatFlag 2
		// while the pick's other neighbour is a seatFlag-2 seat whose status is not 2.
		for (int i = 0; i < pickCount; i++) {
			FlagSeatMo mo = pickSeats.get(i);
			if (mo.isLover()) {
				continue;//复合座位不进行处理
			}
			
			if (mo.colIndex-2 >= 0) {
				if (seatAt(mo.rowIndex, mo.colIndex-1).seatFlag == 2
						&& seatAt(mo.rowIndex, mo.colIndex-1).status == 1) {
					FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex-2);
					if (tempSeat.seatFlag != 2) {
						if (mo.colIndex+1 < cols) {
							tempSeat = seatAt(mo.rowIndex, mo.colIndex+1);
							if (tempSeat.seatFlag == 2 
								&& tempSeat.status != 2) {
								return false;
							}
							continue;
						}
					} else if (tempSeat.status == 2) {
						return false;
					}
				}
			} else if (mo.colIndex-1 >= 0) {
				if (seatAt(mo.rowIndex, mo.colIndex-1).seatFlag == 2
						&& seatAt(mo.rowIndex, mo.colIndex-1).status == 1) {
					if (mo.colIndex+1 < cols) {
						FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex+1);
						if (tempSeat.seatFlag == 2 
							&& tempSeat.status != 2) {
							return false;
						}
					}
					continue;
				}
			} else if (mo.colIndex == 0) {
				if (mo.colIndex + 2 < cols) {
					FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex+1);
					if (tempSeat.seatFlag == 2
							&& tempSeat.status == 1
							&& seatAt(mo.rowIndex, mo.colIndex+2).seatFlag != 2) {
						continue;
					}
				}
			}
			
			// Mirror of the left-side check, looking two cells to the right.
			if (mo.colIndex+2 < cols) {
				if (seatAt(mo.rowIndex, mo.colIndex+1).seatFlag == 2 
						&& seatAt(mo.rowIndex, mo.colIndex+1).status == 1) {
					FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex+2);
					if (tempSeat.seatFlag != 2) {
						if (mo.colIndex-1 >= 0) {
							tempSeat = seatAt(mo.rowIndex, mo.colIndex-1);
							if (tempSeat.seatFlag == 2 
								&& tempSeat.status != 2) {
								return false;
							}
						}
					} else if (tempSeat.status == 2) {
						return false;
					}
				}
			} else if (mo.colIndex+1 < cols) {
				if (seatAt(mo.rowIndex, mo.colIndex+1).seatFlag == 2 
						&& seatAt(mo.rowIndex, mo.colIndex+1).status == 1) {
					if (mo.colIndex-1 >= 0) {
						FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex-1);
						if (tempSeat.seatFlag == 2 
							&& tempSeat.status != 2) {
							return false;
						}
					}
				}
			} else if (mo.colIndex == cols-1) {
				if (mo.colIndex - 2 >= 0) {
					FlagSeatMo tempSeat = seatAt(mo.rowIndex, mo.colIndex-1);
					if (tempSeat.seatFlag == 2 
							&& tempSeat.status == 1
							&& seatAt(mo.rowIndex, mo.colIndex-2).seatFlag != 2) {
					}
				}
			}

		}
		// True when no rule above rejected the picks.
		return true;
	}
	
	/**
	 * inJustDecodeBounds makes BitmapFactory read only the image size without allocating a bitmap,
	 * so outWidth is the drawable's pixel width.
	 */
	private float getSeatImageWidth() {
		// 获取座位图片大小,生成用
		BitmapFactory.Options tempOptions = new BitmapFactory.Options();
		tempOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sale, tempOptions);
		return tempOptions.outWidth;
	}
	
	/**
	 * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
	 * values to the nearest pixel; 536 dp at density 3 gives 1608.
	 */
	public int dpToPx(float dp) {
		if (context == null) {
			return (int) (dp * 2 + 0.5); // Assume a screen density of 2 when it can't be read
		}
		Resources r = context.getResources();
		if (r == null) {
			return (int) (dp * 2 + 0.5); // Assume a screen density of 2 when it can't be read
		}
		DisplayMetrics metrics = r.getDisplayMetrics();
		if (metrics == null) {
			return (int) (dp * 2 + 0.5); // Assume a screen density of 2 when it can't be read
		}
		return (int) (dp * metrics.density + 0.5f);
	}
	
	/**
	 * Raw Comparator that casts to SeatMo, so the list must hold only SeatMo. It orders by row,
	 * then column, and returns 0 only when both match.
	 */
	class SeatRowComparator implements Comparator {
		@Override
		public int compare(Object seatA, Object seatB) {
			return compareByRow((SeatMo) seatA, (SeatMo) seatB);
		}

		public int compareByRow(SeatMo seatA, SeatMo seatB) {
			if (seatA.row < seatB.row || ((seatA.row == seatB.row) && (seatA.column < seatB.column))) {
				return -1;
			} else if (seatA.row == seatB.row && seatA.column == seatB.column) {
				return 0;
			} else {
				return 1;
			}
		}
	}
	
	/**
	 * Same scheme as SeatRowComparator, ordering by topPx, then leftPx.
	 */
	class SeatTopComparator implements Comparator {
		@Override
		public int compare(Object seatA, Object seatB) {
			return compareByTop((SeatMo) seatA, (SeatMo) seatB);
		}

		public int compareByTop(SeatMo seatA, SeatMo seatB) {
			if (seatA.topPx < seatB.topPx || ((seatA.topPx == seatB.topPx) && (seatA.leftPx < seatB.leftPx))) {
				return -1;
			} else if (seatA.topPx == seatB.topPx && seatA.leftPx == seatB.leftPx) {
				return 0;
			} else {
				return 1;
			}
		}
	}

}
