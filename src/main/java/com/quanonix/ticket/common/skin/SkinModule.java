/*
 * Holds the skin themes for styled controls and builds all of them from two theme colours. init()
 * puts both colours into a map, constructs each module field from the context and that map, and
 * then wires the selector modules to the leaf modules they reuse. Because wiring comes after
 * construction, the children exist before they are attached. Several selectors receive the same
 * leaf instance more than once or share it with other selectors.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 样式包含的各个组成部份组件
 *
 */
public class SkinModule implements Serializable {
	public SkinBase skinTabMainSelectorModule;

	/**
	 * The normal and press leaves here become children of skinBtNextSelectorModule and other
	 * selectors when init() runs.
	 */
	public SkinBase skinBtNextNormalModule;
	public SkinBase skinBtNextPressModule;
	public SkinBase skinBtNextSelectorModule;
	public SkinBase skinBtnBuyColorSelectorModule;
	public SkinBase skinBgCircleCornerPrivilegeSelectorModule;
	public SkinBase skinBgSelectedCircleCoroerModule;
	public SkinBase skinBtDefaultEmptySolidModule;
	public SkinBase skinBtnSelectWhiteTextSelectorModule;
	public SkinBase skinBtMyOrderTextSelectorModule;
	public SkinBase skinBtnDateSelectorModule;
	public SkinBase skinBgCircleCornerBtnCheckModule;
	public SkinBase skinBgCircleCornerBtnSelectorModule;
	public SkinBase skinBtnDefaultHollowSelectorModule;
	public SkinBase skinBtnDateLineSelectorModule;
	public SkinBase skinBtnDefaultSelectorModule;
	public SkinBase skinTvCommentSelectorModule;
	public SkinBase skinBtnSelectCommonTextSelectorModule;
	public SkinBase skinBtnSelectTextSelectorModule;
	public SkinBase skinFilmTypeSelectorModule;
	public SkinBase skinBgCircleScheduleDateSelectedModule;
	public SkinBase skinBgScheduleDateSelectorModule;
	public SkinBase skinBtnScheduleTipsNormalModule;
	public SkinBase skinBtnScheduleTipsPressModule;
	public SkinBase skinBtnScheduleTipsSelectorModule;
	public SkinBase skinCircleCornerObtainVerificationCodeModule;
	public SkinBase skinTitleCommonToggleBtnTextSelectorModule;


	/**
	 * The normal and select leaves of the left toggle feed
	 * skinTitleCommonToggleLeftBtnSelectorModule; the right-side fields below pair the same way.
	 */
	public SkinBase skinTitleCommonToggleLeftBtnColorNormalModule;
	public SkinBase skinTitleCommonToggleLeftBtnColorSelectModule;
	public SkinBase skinTitleCommonToggleLeftBtnSelectorModule;
	public SkinBase skinTitleCommonToggleRightBtnColorNormalModule;

	public SkinBase skinTitleCommonToggleRightBtnColorSelectModule;

	public SkinBase skinTitleCommonToggleRightBtnSelectorModule;

	public SkinBase skinTvInterestsSelectorModule;




	/**
	 * Highlight theme colour, copied into the parameter map under the same name; a null is stored
	 * as a null map value.
	 */
	public Integer skinThemeColorHighlight;

	/**
	 * Base theme colour, passed on the same way.
	 */
	public Integer skinThemeColor;


	/**
	 * 根据主题色创建并组装各个样式组件
	 */
	public void init(Context context) {
		// The map is a snapshot of the two colour fields taken here, so changing those fields
		// after this call does not reach the modules built now.
		HashMap<String, Integer> skinParams = buildParams();
		initModules(context, skinParams);
	}

	/**
	 * The keys match the field names, and no other entries are added.
	 */
	private HashMap<String, Integer> buildParams() {
		HashMap<String, Integer> params = new HashMap<String, Integer>();

		params.put("skinThemeColorHighlight", skinThemeColorHighlight);
		params.put("skinThemeColor", skinThemeColor);
		return params;
	}

	/**
	 * The casts in the wiring steps depend on the concrete classes chosen here. Changing a
	 * module's class requires changing its cast as well, or a ClassCastException follows.
	 */
	private void initModules(Context context, HashMap<String, Integer> params) {

		// All modules are built before any wiring below, because the selector setters take
		// instances that already exist.
		skinFilmTypeSelectorModule = new FilmTypeSkin(context, params);
		skinBtNextNormalModule = new PrimaryColorValueSkin(context, params);
		skinBtNextPressModule = new HighlightColorSkin(context, params);

		skinBtnBuyColorSelectorModule = new WhiteHighlightColorSkin(context, params);
		skinBgCircleCornerPrivilegeSelectorModule = new SingleChildPlainSkin(context, params);
		skinBgSelectedCircleCoroerModule = new DividerDimenSkin(context, params);
		skinBtDefaultEmptySolidModule = new TicketDividerDimenSkin(context, params);

		skinBtnSelectWhiteTextSelectorModule = new SelectWhiteTextSkin(context, params);
		skinBtMyOrderTextSelectorModule = new AttentionTextColorSkin(context, params);

		skinBtnDateSelectorModule = new MainTextTwoColorSkin(context, params);
		// This module later becomes the only child of skinBgCircleCornerBtnSelectorModule.
		skinBgCircleCornerBtnCheckModule = new PrimaryColorSkin(context, params);
		skinBtnDefaultHollowSelectorModule = new PairChildrenSkin(context, params);
		skinBtnDateLineSelectorModule = new SingleChildOnlySkin(context, params);

		skinBtnDefaultSelectorModule = new TripleChildrenAltSkin(context, params);
		skinBtNextSelectorModule = new TripleChildrenSkin(context, params);
		skinBtnSelectCommonTextSelectorModule = new SelectCommonTextSkin(context, params);
		skinBtnSelectTextSelectorModule = new SelectTextSkin(context, params);
		skinTabMainSelectorModule = new ThemeTabColorSkin(context, params);
		skinBgCircleCornerBtnSelectorModule = new SingleChildSkin(context, params);
		skinTvCommentSelectorModule = new NextButtonColorSkin(context, params);


		// This module is later attached as the child of the schedule date selector built next.
		skinBgCircleScheduleDateSelectedModule = new PrimaryColorOnlySkin(context, params);
		skinBgScheduleDateSelectorModule = new SingleChildTabSkin(context, params);

		skinBtnScheduleTipsNormalModule = new TextStrokeDimenSkin(context, params);
		skinBtnScheduleTipsPressModule = new PrimaryColorPlainSkin(context, params);
		skinBtnScheduleTipsSelectorModule = new TripleChildrenPlainSkin(context, params);
		skinCircleCornerObtainVerificationCodeModule = new VerificationCodeSkin(context, params);

		skinTitleCommonToggleBtnTextSelectorModule = new WhiteColorSkin(context, params);
		skinTitleCommonToggleLeftBtnColorNormalModule = new RadiusDimenSkin(context, params);
		skinTitleCommonToggleLeftBtnColorSelectModule = new RadiusDimenPrimaryColorSkin(context, params);
		skinTitleCommonToggleLeftBtnSelectorModule = new QuadChildrenSkin(context, params);

		skinTitleCommonToggleRightBtnColorNormalModule = new RadiusSpacingSkin(context, params);
		skinTitleCommonToggleRightBtnColorSelectModule = new RadiusDimenPrimarySecondarySkin(context, params);

		skinTitleCommonToggleRightBtnSelectorModule = new QuadChildrenAltSkin(context, params);

		// After this last construction the selectors are wired. The next-button selector gets
		// press, press, normal. The default selector gets normal twice and then the empty-solid
		// leaf. Each toggle selector gets its select module three times and then its normal
		// module. The date-line selector gets a null child.
		skinTvInterestsSelectorModule = new MainTextColorSkin(context, params);


		((SingleChildPlainSkin) skinBgCircleCornerPrivilegeSelectorModule).setChild(skinBgSelectedCircleCoroerModule);
		((PairChildrenSkin) skinBtnDefaultHollowSelectorModule).setPair(skinBtNextNormalModule,
				skinBtDefaultEmptySolidModule);
		((SingleChildOnlySkin) skinBtnDateLineSelectorModule).setChild(null);
		((TripleChildrenAltSkin) skinBtnDefaultSelectorModule).setChildren(skinBtNextNormalModule,
				skinBtNextNormalModule, skinBtDefaultEmptySolidModule);
		((TripleChildrenSkin) skinBtNextSelectorModule).setChildren(skinBtNextPressModule, skinBtNextPressModule,
				skinBtNextNormalModule);

		((SingleChildSkin) skinBgCircleCornerBtnSelectorModule).setChild(skinBgCircleCornerBtnCheckModule);


		((SingleChildTabSkin) skinBgScheduleDateSelectorModule).setChild(skinBgCircleScheduleDateSelectedModule);
		((TripleChildrenPlainSkin) skinBtnScheduleTipsSelectorModule).setChildren(skinBtnScheduleTipsPressModule,
				skinBtnScheduleTipsPressModule, skinBtnScheduleTipsNormalModule);

		((QuadChildrenSkin) skinTitleCommonToggleLeftBtnSelectorModule).setFourChildren(skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorNormalModule);
		((QuadChildrenAltSkin) skinTitleCommonToggleRightBtnSelectorModule).setFourChildren(skinTitleCommonToggleRightBtnColorSelectModule,skinTitleCommonToggleRightBtnColorSelectModule,skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorNormalModule);

	}

}
