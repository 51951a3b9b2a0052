/*
 * Binds the activity_mine_info layout to an AccountViewModel. It maps the views once through
 * mapBindings, then copies the fields of the AccountVo held in the model's account ObservableField
 * into the avatar and seven text views. The skin, page title and view model are also passed on to
 * the included header binding. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set, re-registering listeners on the account field and AccountVo so that
 * replacing either object keeps the screen in step.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityMineInfoBinding extends ViewDataBinding {
	/**
	 * Slot 0, the root, holds one include: the header layout goes into binding index 9, which the
	 * constructor casts to MvvmHeaderBackBinding. The 35 is the total number of binding slots, the
	 * same count passed to mapBindings.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
			35);
	/**
	 * Maps view ids to binding indices 10 to 34, the views that carry no bound value. Indices 0 to
	 * 8 are the views whose tags the constructor clears after mapping.
	 */
	private static final SparseIntArray viewsWithIds;
	static {
		includes.setIncludes(0, new String[] { "include_mvvm_header_back" },
				new int[] { 9 },
				new int[] { R.layout.include_mvvm_header_back });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_avatar, 10);
		viewsWithIds.put(R.id.tv_avatar_right_arrow, 11);
		viewsWithIds.put(R.id.layout_nickname, 12);
		viewsWithIds.put(R.id.tv_nickname_right_arrow, 13);
		viewsWithIds.put(R.id.layout_gender, 14);
		viewsWithIds.put(R.id.tv_gender_right_arrow, 15);
		viewsWithIds.put(R.id.layout_birthday, 16);
		viewsWithIds.put(R.id.tv_birthday, 17);
		viewsWithIds.put(R.id.tv_birthday_right_arrow, 18);
		viewsWithIds.put(R.id.layout_marital_status, 19);
		viewsWithIds.put(R.id.tv_marital_status_arrow, 20);
		viewsWithIds.put(R.id.layout_city, 21);
		viewsWithIds.put(R.id.tv_city_right_arrow, 22);
		viewsWithIds.put(R.id.layout_mobile_number, 23);
		viewsWithIds.put(R.id.tv_mobile_right_arrow, 24);
		viewsWithIds.put(R.id.layout_email, 25);
		viewsWithIds.put(R.id.tv_email_right_arrow, 26);
		viewsWithIds.put(R.id.layout_interest, 27);
		viewsWithIds.put(R.id.tv_interest_tag, 28);
		viewsWithIds.put(R.id.tcv_interest_tags, 29);
		viewsWithIds.put(R.id.tv_interest_tips, 30);
		viewsWithIds.put(R.id.tv_interest_right_arrow, 31);
		viewsWithIds.put(R.id.layout_work_industry, 32);
		viewsWithIds.put(R.id.tv_work_industry_right_arrow, 33);
		viewsWithIds.put(R.id.bg_under_popview, 34);
	}

	public final RelativeLayout rootLayout;
	public final View bgUnderPopView;
	public final MvvmHeaderBackBinding includeHeader;
	private Skin skin;
	private String pageTitle;
	public final CircleImageView avatarImage;
	public final RelativeLayout layoutAvatar;
	public final RelativeLayout layoutBirthday;
	public final RelativeLayout layoutCity;
	public final RelativeLayout layoutEmail;
	public final RelativeLayout layoutGender;
	public final RelativeLayout layoutInterest;
	public final RelativeLayout layoutMaritalStatus;
	public final RelativeLayout layoutMobileNumber;
	public final RelativeLayout layoutNickname;
	public final RelativeLayout layoutWorkIndustry;
	public final TagCloudView tcvInterestTags;
	public final IconfontTextView tvAvatarRightArrow;
	public final TextView tvBirthday;
	public final IconfontTextView tvBirthdayRightArrow;
	public final TextView tvCity;
	public final IconfontTextView tvCityRightArrow;
	public final TextView tvEmail;
	public final IconfontTextView tvEmailRightArrow;
	public final TextView tvGender;
	public final IconfontTextView tvGenderRightArrow;
	public final IconfontTextView tvInterestRightArrow;
	public final TextView tvInterestTag;
	public final TextView tvInterestTips;
	public final TextView tvMaritalStatus;
	public final IconfontTextView tvMaritalStatusArrow;
	public final TextView tvMobileNumber;
	public final IconfontTextView tvMobileRightArrow;
	public final TextView tvNickname;
	public final IconfontTextView tvNicknameRightArrow;
	public final TextView tvVocation;
	public final IconfontTextView tvWorkIndustryRightArrow;
	private AccountViewModel viewModel;
	/**
	 * One bit per input: 0x1 account field, 0x2 view model, 0x4 header, 0x8 AccountVo, 0x10 skin,
	 * 0x20 page title, 0x40 full invalidation. Every read and write of this field happens under
	 * this object's lock, because setters and callbacks can change it while executeBindings runs.
	 */
	private long dirtyFlags = -1;

	public ActivityMineInfoBinding(DataBindingComponent bindingComponent,
			View root) {
		// The 4 is the number of observable slots; onFieldChange handles local ids 0 to 3 for the
		// account field, view model, header and AccountVo.
		super(bindingComponent, root, 4);
		final Object[] bindings = mapBindings(bindingComponent, root, 35,
				includes, viewsWithIds);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Views 0 to 8 hold bound values, and their tags are cleared once mapped; the root view
		// itself gets its tag from setRootTag below.
		this.rootLayout.setTag(null);
		this.bgUnderPopView = (View) bindings[34];
		this.includeHeader = (MvvmHeaderBackBinding) bindings[9];
		this.avatarImage = (CircleImageView) bindings[1];
		this.avatarImage.setTag(null);
		this.layoutAvatar = (RelativeLayout) bindings[10];
		this.layoutBirthday = (RelativeLayout) bindings[16];
		this.layoutCity = (RelativeLayout) bindings[21];
		this.layoutEmail = (RelativeLayout) bindings[25];
		this.layoutGender = (RelativeLayout) bindings[14];
		this.layoutInterest = (RelativeLayout) bindings[27];
		this.layoutMaritalStatus = (RelativeLayout) bindings[19];
		this.layoutMobileNumber = (RelativeLayout) bindings[23];
		this.layoutNickname = (RelativeLayout) bindings[12];
		this.layoutWorkIndustry = (RelativeLayout) bindings[32];
		this.tcvInterestTags = (TagCloudView) bindings[29];
		this.tvAvatarRightArrow = (IconfontTextView) bindings[11];
		this.tvBirthday = (TextView) bindings[17];
		this.tvBirthdayRightArrow = (IconfontTextView) bindings[18];
		this.tvCity = (TextView) bindings[5];
		this.tvCity.setTag(null);
		this.tvCityRightArrow = (IconfontTextView) bindings[22];
		this.tvEmail = (TextView) bindings[7];
		this.tvEmail.setTag(null);
		this.tvEmailRightArrow = (IconfontTextView) bindings[26];
		this.tvGender = (TextView) bindings[3];
		this.tvGender.setTag(null);
		this.tvGenderRightArrow = (IconfontTextView) bindings[15];
		this.tvInterestRightArrow = (IconfontTextView) bindings[31];
		this.tvInterestTag = (TextView) bindings[28];
		this.tvInterestTips = (TextView) bindings[30];
		this.tvMaritalStatus = (TextView) bindings[4];
		this.tvMaritalStatus.setTag(null);
		this.tvMaritalStatusArrow = (IconfontTextView) bindings[20];
		this.tvMobileNumber = (TextView) bindings[6];
		this.tvMobileNumber.setTag(null);
		this.tvMobileRightArrow = (IconfontTextView) bindings[24];
		this.tvNickname = (TextView) bindings[2];
		this.tvNickname.setTag(null);
		this.tvNicknameRightArrow = (IconfontTextView) bindings[13];
		this.tvVocation = (TextView) bindings[8];
		this.tvVocation.setTag(null);
		this.tvWorkIndustryRightArrow = (IconfontTextView) bindings[33];
		setRootTag(root);
		// Starts with only the 0x40 bit, which every mask in executeBindings contains, so the
		// first pass fills all views and the header.
		invalidateAll();
	}

	/**
	 * Replaces the pending bits with 0x40 rather than adding to them, since that bit alone already
	 * selects every update in executeBindings. The header is invalidated too because it keeps its
	 * own pending state, as hasPendingBindings also shows.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 64;
		}
		includeHeader.invalidateAll();
		requestRebind();
	}

	/**
	 * Reports pending work if any own bit is set or the included header still has bindings to run;
	 * the lock covers only the read of dirtyFlags.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Routes a variable by its id to the matching setter; those setters send the same ids through
	 * notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of the
	 * wrong type fails its cast with ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 172:
			setSkin((Skin) variable);
			break;
		case 72:
			setPageTitle((String) variable);
			break;
		case 182:
			setViewModel((AccountViewModel) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The skin and page title setters store the value, mark their bit (0x10 or 0x20), notify
	 * listeners of their id and schedule a rebind; in executeBindings these values reach only the
	 * header.
	 */
	public void setSkin(Skin skin) {
		this.skin = skin;
		synchronized (this) {
			dirtyFlags |= 0x10;
		}
		notifyPropertyChanged(172);
		super.requestRebind();
	}

	public Skin getSkin() {
		return skin;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
		synchronized (this) {
			dirtyFlags |= 0x20;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}

	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * Registers the new model in observable slot 1 before storing it, so its later change
	 * callbacks arrive at onChangeViewModel and set 0x2. That bit triggers both the account pass
	 * and header.setViewModel.
	 */
	public void setViewModel(AccountViewModel viewModel) {
		updateRegistration(1, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(182);
		super.requestRebind();
	}

	public AccountViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * Dispatches an observable callback by the local slot it was registered under. Each handler
	 * reacts only to field id 0, setting its bit and returning true so the base class asks for a
	 * rebind; any other field id or slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModelAccount((ObservableField<AccountVo>) object,
					fieldId);
		case 1:
			return onChangeViewModel((AccountViewModel) object, fieldId);
		case 2:
			return onChangeIncludeHeader((MvvmHeaderBackBinding) object, fieldId);
		case 3:
			return onChangeAccountVo((AccountVo) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelAccount(
			ObservableField<AccountVo> viewModelAccount, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(AccountViewModel viewModel, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeHeader(MvvmHeaderBackBinding includeHeader,
			int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAccountVo(AccountVo accountVo, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the bits in one locked step, so a change arriving during this pass
		// sets fresh bits and gets a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Skin skin = this.skin;
		String city = null;
		String pageTitle = this.pageTitle;
		AccountViewModel viewModel = this.viewModel;
		String vocation = null;
		String stateOfLife = null;
		String mobile = null;
		String email = null;
		String nickname = null;
		String headImgUrl = null;
		String genderName = null;
		ObservableField<AccountVo> viewModelAccount = null;
		AccountVo accountVo = null;

		// 0x4b is 0x40, 0x8, 0x2 and 0x1, so a full invalidation or a change to the AccountVo,
		// view model or account field re-reads the whole chain. For example, a skin change alone
		// leaves 0x10, which fails this test and the matching one below, so only header.setSkin
		// runs.
		if ((dirtyFlags & 0x4b) != 0) {

			if (viewModel != null) {
				// read viewModel.account
				viewModelAccount = viewModel.account;
			}
			// Re-registering on each pass moves the listener to whatever account field the current
			// model holds, and likewise for the AccountVo in slot 3, so a replaced object is
			// watched from then on.
			updateRegistration(0, viewModelAccount);

			if (viewModelAccount != null) {
				// read viewModel.account.get()
				accountVo = viewModelAccount.get();
			}
			updateRegistration(3, accountVo);

			// When the model, the field or its value is null, every string stays null and the text
			// views below receive null.
			if (accountVo != null) {
				// read accountVo.city
				city = accountVo.getCity();
				// read accountVo.vocation
				vocation = accountVo.getVocation();
				// read accountVo.stateOfLife
				stateOfLife = accountVo.getStateOfLife();
				// read accountVo.mobile
				mobile = accountVo.getMobile();
				// read accountVo.email
				email = accountVo.getEmail();
				// read accountVo.nickname
				nickname = accountVo.getNickname();
				// read accountVo.headimgUrl
				headImgUrl = accountVo.getHeadimgUrl();
				// read accountVo.genderName
				genderName = accountVo.getGenderName();
			}
		}
		// 0x60 is the page title bit or a full invalidation.
		if ((dirtyFlags & 0x60) != 0) {
			this.includeHeader.setText(pageTitle);
		}
		// 0x42 is the view model bit or a full invalidation, so account-only changes do not
		// re-send the model to the header.
		if ((dirtyFlags & 0x42) != 0) {
			this.includeHeader.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x50) != 0) {
			this.includeHeader.setSkin(skin);
		}
		if ((dirtyFlags & 0x4b) != 0) {
			BindingAdapters.setUserHeadImage(this.avatarImage, headImgUrl);
			TextViewBindingAdapter.setText(this.tvCity, city);
			TextViewBindingAdapter.setText(this.tvEmail, email);
			TextViewBindingAdapter.setText(this.tvGender, genderName);
			TextViewBindingAdapter.setText(this.tvMaritalStatus, stateOfLife);
			TextViewBindingAdapter.setText(this.tvMobileNumber, mobile);
			TextViewBindingAdapter.setText(this.tvNickname, nickname);
			TextViewBindingAdapter.setText(this.tvVocation, vocation);
		}
		// Runs the header's own pending bindings in this same pass, so the values set on it above
		// are applied along with this layout's views.
		includeHeader.executePendingBindings();
	}

	/**
	 * Inflates through DataBindingUtil with a parent for layout parameters; attachToRoot decides
	 * whether the view is added to root.
	 */
	public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater,
			android.view.ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityMineInfoBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_mine_info, root, attachToRoot,
				bindingComponent);
	}

	public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent and hands the view to bind, which checks its tag.
	 */
	public static ActivityMineInfoBinding inflate(android.view.LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(
				inflater.inflate(R.layout.activity_mine_info, null, false),
				bindingComponent);
	}

	public static ActivityMineInfoBinding bind(android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityMineInfoBinding bind(android.view.View view,
			DataBindingComponent bindingComponent) {
		// Only a view carrying this layout's binding tag is accepted; any other tag, including
		// null, throws before any view is mapped.
		if (!"layout/activity_mine_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ActivityMineInfoBinding(bindingComponent, view);
	}
}
