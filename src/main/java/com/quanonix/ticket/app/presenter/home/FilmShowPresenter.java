/*
 * Drives a cinema's show-time screen, bound to its layout through observable fields. The cinema,
 * film id and date come from saved state or the launching intent, and the constructor starts a
 * schedule query for that cinema at once. The response fills observable lists of activities,
 * films, dates and schedules. Picking a film copies its dates into the date list, chooses a date
 * (the requested one when it matches) and filters that date's schedules into the schedule list,
 * with empty-state messages and a later-date hint. Click and adapter item listeners are handed
 * this presenter to call back into it, and onStop cancels the pending request and drops them.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.CinemaScheduleBuilder;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.DialogParamVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleListVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.service.ScheduleServiceBase;
import com.quanonix.ticket.biz.service.impl.ScheduleListService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoadMoreListener;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilmShowPresenter extends ActivityViewModel {
	/**
	 * The same id is passed to querySchedules and to cancel in onStop, so this instance can cancel
	 * its own query.
	 */
	private int requestId = hashCode();
	private RecyclerView recyclerView;
	private ScheduleServiceBase scheduleService;
	private EmptyPayCallback<ScheduleListMo> scheduleCallback;
	public ObservableBoolean isLoading = new ObservableBoolean();
	public ObservableField<String> title = new ObservableField();
	public ObservableField<String> subtitle = new ObservableField();
	public ObservableField<ActivityParams> toastState = new ObservableField();
	public ObservableBoolean hasActivities = new ObservableBoolean(false);
	public ObservableBoolean showLoginPrompt = new ObservableBoolean(false);
	public ObservableBoolean showBindCardPrompt = new ObservableBoolean(false);
	public android.view.View.OnClickListener onPrevClickListener;
	public android.view.View.OnClickListener onDateClickListener;
	public android.view.View.OnClickListener onFilmClickListener;
	public android.view.View.OnClickListener onRetryClickListener;
	public android.view.View.OnClickListener onScheduleClickListener;
	public ObservableBoolean isDateChanging = new ObservableBoolean(false);
	public ObservableBoolean isDataReady = new ObservableBoolean(false);
	public ObservableField<String> emptyMessage = new ObservableField();
	public ObservableBoolean hasLaterDate = new ObservableBoolean(false);
	public ObservableField<ObservableListHolder<ActivitySimpleVo>> activities = new ObservableField();
	public ObservableField<ObservableListHolder<CinemaFilmVo>> films = new ObservableField();
	public ObservableField<ObservableListHolder<DateSchedulesVo>> dateSchedules = new ObservableField();
	public ObservableField<ObservableListHolder<ScheduleVo>> schedules = new ObservableField();
	public ObservableField<CinemaVo> cinema = new ObservableField();
	private String filmId;
	private String date;
	/**
	 * Starts outside the 0/-1 pair that toggleSelectionState writes, so the first toggle is also a
	 * change.
	 */
	public ObservableInt visibility = new ObservableInt(-100);
	public ObservableField<CinemaFilmVo> selectedFilm = new ObservableField();
	public ObservableField<Object> emptyTip = new ObservableField();
	public ObservableInt selectedActivityPosition = new ObservableInt();
	public ObservableInt selectedFilmPosition = new ObservableInt();
	public ObservableField<PageState> errorState = new ObservableField();
	public OrderInfoCallbackMarker bindCardDialog;
	/**
	 * Index into the selected film's date list. onDateSelected does not reset it, so it carries
	 * over to the next film unless findSelectedDate finds a match.
	 */
	int selectedDateIndex = 0;
	private int toggleState = 0;
	/**
	 * Stays -1 until findFilmPosition matches filmId or onDateSelected stores a picked position.
	 */
	private int selectedFilmIndex = -1;
	/**
	 * One shared non-empty page state, reused as the error state whenever a load returns films.
	 */
	private final PageState defaultState = new PageState();
	/**
	 * Row height in pixels for 44 dp; adjustListHeight sizes the activity list in multiples of it.
	 */
	int itemHeight;
	SparseArray<String> strings;
	private SparseArray<Class<? extends Activity>> activityClasses;
	private int ticketPrice;
	private int studentTicketPrice;
	/**
	 * Copied from each schedule response in processScheduleList.
	 */
	long beforeSoldTime;
	LoadMoreListener loginListener;

	public void setRecyclerView(RecyclerView rv) {
		this.recyclerView = rv;
	}

	/**
	 * The caller's strings array supplies every message, looked up by numeric key, and the two
	 * prices feed countTickets. The cinema must be present in the bundle, or loadSchedules shows
	 * an empty state instead of querying.
	 */
	public FilmShowPresenter(Bundle savedInstanceState, Intent intent, SparseArray<Class<? extends Activity>> activityClasses, SparseArray<String> strings, int ticketPrice, int studentTicketPrice) {
		this.itemHeight = CommonHelper.getInstance().dp2px(44, TicketBaseApplication.getInstance());
		// On a fresh launch there is no saved state, so the intent extras supply the same keys.
		if (savedInstanceState == null) {
			savedInstanceState = intent.getExtras();
		}

		if (savedInstanceState != null) {
			this.filmId = savedInstanceState.getString("filmId");
			this.date = savedInstanceState.getString("date");
			this.cinema.set((CinemaVo)savedInstanceState.getSerializable("selectCinema"));
			if (this.cinema.get() != null) {
				((CinemaVo)this.cinema.get()).initCinemaSpecialOfferList();
			}
		}

		this.defaultState.setEmpty(false);
		this.strings = strings;
		this.activityClasses = activityClasses;
		this.ticketPrice = ticketPrice;
		this.studentTicketPrice = studentTicketPrice;
		// Assigned before initData, because initData ends in loadSchedules, which uses the service
		// at once.
		this.scheduleService = (ScheduleServiceBase)ShawshankServiceManager.getSafeShawshankService(ScheduleServiceBase.class.getName(), ScheduleListService.class.getName());
		this.initData();
	}

	/**
	 * The callback and the list holders must exist before loadSchedules runs, because the response
	 * is delivered to scheduleCallback and written into those holders.
	 */
	private void initData() {
		this.initCallbacks();
		this.initClickListeners();
		this.initObservables();
		this.loadSchedules();
	}

	private void initCallbacks() {
		this.loginListener = new LoginRefreshListener(this);
		this.scheduleCallback = new ScheduleLoadCallback(this);
	}

	private void initClickListeners() {
		this.onPrevClickListener = new RefreshClickListener(this);
		this.bindCardDialog = new ScheduleRetryDialogListener(this);
		this.onDateClickListener = new LoginClickListener(this);
		this.onScheduleClickListener = new SubmitOrderClickListener(this);
		this.onFilmClickListener = new DialClickListener(this);
		this.onRetryClickListener = new DetailClickListener(this);
	}

	private void initObservables() {
		// The activity, date and schedule holders get item listeners keyed by view type; the film
		// holder is built with no view-type adapters.
		ObservableListHolder<ActivitySimpleVo> activitiesListHolder = new ObservableListHolder(null, 5, 4);
		activitiesListHolder.setViewTypeAdapters(this.createActivityHolders());
		this.activities = new ObservableField(activitiesListHolder);
		this.films = new ObservableField(new ObservableListHolder(null, 56));
		ObservableListHolder<DateSchedulesVo> datesListHolder = new ObservableListHolder(null, 160, 139, true);
		datesListHolder.setViewTypeAdapters(this.createFilmHolders());
		this.dateSchedules = new ObservableField(datesListHolder);
		ObservableListHolder<ScheduleVo> schedulesListHolder = new ObservableListHolder(null, 159, 139);
		schedulesListHolder.setViewTypeAdapters(this.createScheduleHolders());
		this.schedules = new ObservableField(schedulesListHolder);
	}

	/**
	 * Queries only when both the cinema and its link id are non-empty. Otherwise it makes no call
	 * and shows an empty page state titled with string 125. onResume calls it again when the
	 * refresh flag is set.
	 */
	public void loadSchedules() {
		if (!CommonHelper.getInstance().isEmpty(this.cinema.get()) && !CommonHelper.getInstance().isEmpty(((CinemaVo)this.cinema.get()).getCinemaLinkId())) {
			ScheduleListRequestMo requestMo = new ScheduleListRequestMo(((CinemaVo)this.cinema.get()).getCinemaLinkId());
			this.scheduleService.querySchedules(this.requestId, requestMo, this.scheduleCallback);
		} else {
			PageState state = new PageState();
			state.setTitle(this.strings.get(125));
			state.setEmpty(true);
			this.errorState.set(state);
		}

	}

	private SparseArray<AdapterItemListener> createActivityHolders() {
		SparseArray listeners = new SparseArray();
		listeners.append(118, new ItemSelectListener(this));
		return listeners;
	}

	private SparseArray<AdapterItemListener> createFilmHolders() {
		SparseArray listeners = new SparseArray();
		listeners.append(124, new SchedulePositionListener(this));
		return listeners;
	}

	/**
	 * Position indexes the films list. The date list is cleared first and then refilled from the
	 * film's own DateSchedulesVo objects, so the selected flags written by markSelectedDate appear
	 * in the list. A film without dates gets message 123 and isDataReady false.
	 */
	public void onDateSelected(int position) {
		this.selectedFilmIndex = position;
		this.selectedFilm.set((CinemaFilmVo)((ObservableListHolder)this.films.get()).items.get(this.selectedFilmIndex));
		((ObservableListHolder)this.dateSchedules.get()).items.clear();
		if (!CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList())) {
			this.isDateChanging.set(true);
			this.findSelectedDate();
			this.markSelectedDate(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList(), this.selectedDateIndex);
			((ObservableListHolder)this.dateSchedules.get()).items.addAll(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList());
			this.updateScheduleList();
		} else {
			this.isDateChanging.set(false);
			this.emptyMessage.set(this.strings.get(123));
			this.hasLaterDate.set(false);
			this.isDataReady.set(false);
		}

	}

	/**
	 * Marks the entry at position in the shown date list, then rebuilds schedules for
	 * selectedDateIndex; selectNextAvailableDate sets that index before calling here.
	 */
	void refreshSchedules(int position) {
		this.markSelectedDate(((ObservableListHolder)this.dateSchedules.get()).items, position);
		this.updateScheduleList();
	}

	// Flips between 0 and -1 so that observers of visibility always see a change.
	private void toggleSelectionState() {
		this.toggleState = this.toggleState == 0?-1:0;
		this.visibility.set(this.toggleState);
	}

	/**
	 * Exactly one entry ends up selected when selectIndex is in range, and none when it is past
	 * the end. For 3 dates and index 1, entries 0 and 2 get false and entry 1 gets true.
	 */
	private void markSelectedDate(List<DateSchedulesVo> dateSchedulesVoList, int selectIndex) {
		for(int i = 0; i < dateSchedulesVoList.size(); ++i) {
			((DateSchedulesVo)dateSchedulesVoList.get(i)).selected = selectIndex == i;
		}

		this.toggleSelectionState();
	}

	private SparseArray<AdapterItemListener> createScheduleHolders() {
		SparseArray listeners = new SparseArray();
		listeners.append(118, new ScheduleItemClickListener(this));
		return listeners;
	}

	/**
	 * True for an empty list, a position at or past the end, or an empty entry, so callers can
	 * check before reading the item at position.
	 */
	final boolean hasNoScheduleAt(int position) {
		return CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.schedules.get()).items) || ((ObservableListHolder)this.schedules.get()).items.size() <= position || CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.schedules.get()).items.get(position));
	}

	/**
	 * Rebuilds the schedule list for selectedDateIndex and sets the empty message, later-date hint
	 * and ready flag to match.
	 */
	private void updateScheduleList() {
		if (this.isDateIndexInvalid(this.selectedDateIndex)) {
			this.emptyMessage.set(this.strings.get(123));
			this.hasLaterDate.set(false);
			this.isDataReady.set(false);
		} else {
			DateSchedulesVo dateSchedulesVo = (DateSchedulesVo)((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().get(this.selectedDateIndex);
			((ObservableListHolder)this.schedules.get()).items.clear();
			((ObservableListHolder)this.schedules.get()).items.addAll(dateSchedulesVo.filterScheduleVo(dateSchedulesVo.getScheduleVoList()));
			// selectedActivityPosition receives the countTickets sum of the new list, or -1 when
			// it is empty.
			this.selectedActivityPosition.set(this.countTickets(((ObservableListHolder)this.schedules.get()).items));
			boolean ready = !CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.schedules.get()).items);
			// hasLaterDate is only recomputed when the list is empty; a non-empty list leaves its
			// previous value.
			if (!ready) {
				if (!CommonHelper.getInstance().isEmpty(dateSchedulesVo.getDateTag())) {
					// A date tag equal to string 128, ignoring case, gets fixed message 121. Any
					// other tag is inserted into format string 124, and a missing tag falls back
					// to message 122.
					if (this.strings.get(128).equalsIgnoreCase(dateSchedulesVo.getDateTag())) {
						this.emptyMessage.set(this.strings.get(121));
					} else {
						this.emptyMessage.set(String.format(this.strings.get(124), new Object[]{dateSchedulesVo.getDateTag()}));
					}
				} else {
					this.emptyMessage.set(this.strings.get(122));
				}

				this.hasLaterDate.set(this.hasLaterAvailableDate());
			}

			this.isDataReady.set(ready);
		}

	}

	/**
	 * True when there is no film, the film has no dates, the index is at or past the end, or that
	 * entry is empty.
	 */
	private boolean isDateIndexInvalid(int selectedIndex) {
		return this.selectedFilm.get() == null || CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList()) || ((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().size() <= selectedIndex || CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().get(selectedIndex));
	}

	/**
	 * Scans only the dates after the selected one. With selectedDateIndex 0 and 4 dates it checks
	 * 1, 2 and 3, returning true at the first with an unexpired show.
	 */
	private boolean hasLaterAvailableDate() {
		if (!CommonHelper.getInstance().isEmpty(this.selectedFilm.get()) && !CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList())) {
			for(int i = this.selectedDateIndex + 1; i < ((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().size(); ++i) {
				if (this.hasAvailableShow(i)) {
					return true;
				}
			}
		}

		return false;
	}

	// True when the date has at least one show with a time that has not expired yet.
	private boolean hasAvailableShow(int dateIndex) {
		if (this.isDateIndexInvalid(dateIndex)) {
			return false;
		} else {
			DateSchedulesVo schedulesVo = (DateSchedulesVo)((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().get(dateIndex);
			List showList = schedulesVo.getScheduleVoList();
			if (!CommonHelper.getInstance().isEmpty(showList)) {
				Iterator iterator = showList.iterator();

				while(iterator.hasNext()) {
					ScheduleVo scheduleVo = (ScheduleVo)iterator.next();
					// A show counts only if its time is non-empty and DateUtils.isExpired reports
					// it has not passed.
					if (!CommonHelper.getInstance().isEmpty(Long.valueOf(scheduleVo.getShowTime())) && !DateUtils.isExpired(scheduleVo.getShowTime())) {
						return true;
					}
				}
			}

			return false;
		}
	}

	/**
	 * Success is judged by the films holder. processScheduleList only replaces that holder's
	 * contents when the response has films, so a response without films still succeeds if films
	 * were loaded earlier. Otherwise a network-error state with a retry icon is shown.
	 */
	void onScheduleLoaded(ScheduleListMo scheduleListMo) {
		ScheduleListVo scheduleListVo = this.processScheduleList(scheduleListMo);
		if (!CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.films.get()).items)) {
			this.errorState.set(this.defaultState);
			this.updateLoginState(scheduleListVo.isBindCard());
		} else {
			PageState state = new PageState();
			LoginParamsBinder.configure(state, this.strings.get(125), true, true, R.mipmap.net_work_error);
			this.errorState.set(state);
		}

	}

	/**
	 * The cinema is dereferenced without a check; loadSchedules only queries when a cinema is set.
	 * hasActivities is refreshed on every response, but the activity list is only replaced, and
	 * the three bindable ids only notified, when the response has activities.
	 */
	private ScheduleListVo processScheduleList(ScheduleListMo scheduleListMo) {
		ScheduleListVo scheduleListVo = new ScheduleListVo(scheduleListMo);
		((CinemaVo)this.cinema.get()).setCinemaSpecialOfferListVo(new CinemaSpecialOfferListVo(scheduleListVo.getCinemaSpecialOfferList()));
		this.hasActivities.set(!CommonHelper.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList()));
		if (!CommonHelper.getInstance().isEmpty(scheduleListVo.getCinemaActivityVoList())) {
			((ObservableListHolder)this.activities.get()).items.clear();
			((ObservableListHolder)this.activities.get()).items.addAll(scheduleListVo.getCinemaActivityVoList());
			this.notifyPropertyChanged(100);
			this.notifyPropertyChanged(6);
			this.notifyPropertyChanged(3);
		}

		this.beforeSoldTime = scheduleListVo.getBeforeSoldTime();
		if (!CommonHelper.getInstance().isEmpty(scheduleListVo.getCinemaFilmVoList())) {
			((ObservableListHolder)this.films.get()).items.clear();
			((ObservableListHolder)this.films.get()).items.addAll(scheduleListVo.getCinemaFilmVoList());
		}

		this.findFilmPosition(scheduleListVo.getCinemaFilmVoList());
		return scheduleListVo;
	}

	/**
	 * Takes the first film whose id equals filmId ignoring case, and sets both the observable
	 * position and selectedFilmIndex. With no match, or no filmId, both keep their values.
	 */
	private void findFilmPosition(List<CinemaFilmVo> cinemaFilmVoList) {
		if (CommonHelper.getInstance().isEmpty(cinemaFilmVoList) || CommonHelper.getInstance().isEmpty(this.filmId)) {
			return;
		}

		for(int i = 0; i < cinemaFilmVoList.size(); ++i) {
			CinemaFilmVo cinemaFilmVo = (CinemaFilmVo)cinemaFilmVoList.get(i);
			if (!CommonHelper.getInstance().isEmpty(cinemaFilmVo.getFilmId()) && this.filmId.equalsIgnoreCase(cinemaFilmVo.getFilmId())) {
				this.selectedFilmPosition.set(i);
				this.selectedFilmIndex = i;
				break;
			}
		}

	}

	/**
	 * Both the requested date and each entry's date are turned into yyyy-MM-dd strings by
	 * DateUtils.formatLongDate and compared; the first equal entry wins. Without a match, or with
	 * no requested date, selectedDateIndex is left as it was.
	 */
	private void findSelectedDate() {
		if (!CommonHelper.getInstance().isEmpty(this.date) && !CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.films.get()).items) && ((ObservableListHolder)this.films.get()).items.size() > this.selectedFilmIndex && !CommonHelper.getInstance().isEmpty(((ObservableListHolder)this.films.get()).items.get(this.selectedFilmIndex)) && !CommonHelper.getInstance().isEmpty(((CinemaFilmVo)((ObservableListHolder)this.films.get()).items.get(this.selectedFilmIndex)).getDateSchedulesVoList())) {
			List<DateSchedulesVo> dateSchedulesVoList = ((CinemaFilmVo)((ObservableListHolder)this.films.get()).items.get(this.selectedFilmIndex)).getDateSchedulesVoList();
			String formattedDate = DateUtils.formatLongDate(this.date, "yyyy-MM-dd");
			if (!CommonHelper.getInstance().isEmpty(formattedDate)) {
				for(int i = 0; i < dateSchedulesVoList.size(); ++i) {
					DateSchedulesVo dateSchedulesVo = (DateSchedulesVo)dateSchedulesVoList.get(i);
					if (!CommonHelper.getInstance().isEmpty(dateSchedulesVo) && formattedDate.equalsIgnoreCase(DateUtils.formatLongDate(dateSchedulesVo.getDate(), "yyyy-MM-dd"))) {
						this.selectedDateIndex = i;
						break;
					}
				}

			}
		}
	}

	/**
	 * Bind-card prompt shows only when logged in without a card; login prompt shows only when
	 * logged out. The two are never true together.
	 */
	private void updateLoginState(boolean hasBindCard) {
		this.showBindCardPrompt.set(AccountManager.getInstance().isLoggedIn() && !hasBindCard);
		this.showLoginPrompt.set(!AccountManager.getInstance().isLoggedIn() && !this.showBindCardPrompt.get());
	}

	/**
	 * The tip dialog uses strings 126 and 127 and routes its result to bindCardDialog.
	 */
	final void showErrorState() {
		this.emptyTip.set(new DialogParamVo(this.strings.get(126), this.strings.get(127), null, this.bindCardDialog));
	}

	/**
	 * Does nothing unless the selected date index is valid and the film has a name. The film's
	 * name and id are copied into the tapped schedule before it is passed on with the cinema.
	 */
	void startOrder(ScheduleVo itemData) {
		if (!this.isDateIndexInvalid(this.selectedDateIndex) && !CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getFilmName())) {
			itemData.setFilmName(((CinemaFilmVo)this.selectedFilm.get()).getFilmName());
			itemData.setFilmId(((CinemaFilmVo)this.selectedFilm.get()).getFilmId());
			itemData.clearSpannableString();
			ComponentFactory.createStudentCardActivity().params(CinemaScheduleBuilder.newBuilder().setCinema((CinemaVo)this.cinema.get()).setSchedule(itemData)).go(this.activity);
		}

	}

	public String getCinemaName() {
		return this.cinema.get() != null?((CinemaVo)this.cinema.get()).getName():"";
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before reloading, so one setting triggers one reload.
		if (PreferenceHelper.from(TicketApplication.getInstance()).getBoolean("needRefreshFilmShow", false)) {
			PreferenceHelper.from(TicketApplication.getInstance()).putBoolean("needRefreshFilmShow", false);
			this.loadSchedules();
		}

		// The stored prompt state stands in for the card flag. A logged-in user who needed a card
		// keeps the prompt; if they have since logged out, the login prompt shows instead.
		this.updateLoginState(!this.showBindCardPrompt.get());
	}

	/**
	 * Moves to the first later date that has an unexpired show. If none has one, the index stays
	 * put but the list is still rebuilt.
	 */
	public void selectNextAvailableDate() {
		if (!CommonHelper.getInstance().isEmpty(this.selectedFilm) && !CommonHelper.getInstance().isEmpty(((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList())) {
			for(int i = this.selectedDateIndex + 1; i < ((CinemaFilmVo)this.selectedFilm.get()).getDateSchedulesVoList().size(); ++i) {
				if (this.hasAvailableShow(i)) {
					this.selectedDateIndex = i;
					break;
				}
			}

			this.refreshSchedules(this.selectedDateIndex);
		}

	}

	public void loadCinemaDetail() {
		ComponentFactory.createCinemaDetailActivity().params(OrderSelectionBridge.create().setCinema((CinemaVo)this.cinema.get())).go(this.activity);
	}

	/**
	 * Requires a non-null cinema.
	 */
	public boolean canBuy() {
		return ((CinemaVo)this.cinema.get()).isGoodable();
	}

	@Bindable
	public int getListVisibility() {
		// Returns View.VISIBLE (0) only for more than two activities in view mode 1, otherwise
		// View.GONE (8).
		return this.activities.get() != null && ((ObservableListHolder)this.activities.get()).items.size() > 2 && AppConstants.config.getViewMode() == 1?0:8;
	}

	// Collapses the list to two rows, or expands it to show every activity.
	public void adjustListHeight() {
		ViewGroup.LayoutParams lp = this.recyclerView.getLayoutParams();
		if (lp.height > this.itemHeight * 2) {
			lp.height = this.itemHeight * 2;
		} else {
			lp.height = ((ObservableListHolder)this.activities.get()).items.size() * this.itemHeight;
		}

		this.recyclerView.setLayoutParams(lp);
		this.notifyPropertyChanged(99);
	}

	@Bindable
	public boolean shouldShowActivities() {
		return this.canBuy() && this.hasActivities.get() && AppConstants.config.getViewMode() == 0;
	}

	@Bindable
	public boolean shouldShowFilms() {
		return this.hasActivities.get() && AppConstants.config.getViewMode() == 0;
	}

	public boolean shouldShowSchedules() {
		return !this.canBuy() && AppConstants.config.getViewMode() == 1;
	}

	@Bindable
	public String getMoreButtonText() {
		// Uses the same two-row threshold as adjustListHeight, so the label matches the current
		// state; it needs the activity, which onStop clears.
		return this.recyclerView.getLayoutParams().height > this.itemHeight * 2?this.activity.getString(R.string.more_privilege_up):this.activity.getString(R.string.more_privilege_down);
	}

	@Override
	public void onStop() {
		// Cancelling by requestId stops this instance's pending query. The adapters, click
		// listeners and activity reference are then dropped, so navigation methods cannot run
		// after this.
		this.scheduleService.cancel(this.requestId);
		((ObservableListHolder)this.activities.get()).setViewTypeAdapters((SparseArray)null);
		((ObservableListHolder)this.films.get()).setViewTypeAdapters((SparseArray)null);
		((ObservableListHolder)this.dateSchedules.get()).setViewTypeAdapters((SparseArray)null);
		((ObservableListHolder)this.schedules.get()).setViewTypeAdapters((SparseArray)null);
		this.onPrevClickListener = null;
		this.onDateClickListener = null;
		this.onFilmClickListener = null;
		this.onRetryClickListener = null;
		this.onScheduleClickListener = null;
		this.activity = null;
		this.emptyTip.set(new DialogModel());
		super.onStop();
	}

	// Sums a per-schedule value, using the second one for schedules with privilege tags; -1 when the list is empty.
	public int countTickets(ArrayList<ScheduleVo> list) {
		int sum = -1;
		if (!CommonHelper.getInstance().isEmpty(list)) {
			sum = 0;

			ScheduleVo vo;
			// The loop adds inside its update clause, after the body reads vo. With prices 40 and
			// 30 and three schedules where only the second has privilege tags, the sum is 40 + 30
			// + 40 = 110.
			for(Iterator iterator = list.iterator(); iterator.hasNext(); sum = (!CommonHelper.getInstance().isEmpty(vo.privilegeTagSimpleVoList)?this.studentTicketPrice:this.ticketPrice) + sum) {
				vo = (ScheduleVo)iterator.next();
			}
		}

		return sum;
	}
}
