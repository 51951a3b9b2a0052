/*
 * Static factory with no fields, so its methods share no state and can be called in any order. The
 * first group constructs one object per call with a no-argument new: screen helpers from
 * app.ui.activity, the Alipay, Baidu, Umeng and AMap library types, a barcode config, a log
 * launcher and a type from app.presenter.service; getSharedComponent instead asks
 * SharedComponent.getInstance. The second group holds aliases that call a create method rather
 * than new, so several names yield the same type, such as the four returning an
 * ArticleDetailLauncher. A change to how a type is built belongs in its create method and reaches
 * every alias that forwards there.
 */
package com.quanonix.ticket.factory;

import com.amap.api.location.APSServiceSTarget;
import com.baidu.autoupdatesdk.ConfirmDialoigActivityATarget;
import com.umeng.message.UmengDownloadResourceServiceSTarget;
import com.umeng.message.UmengIntentServiceSTarget;
import com.umeng.message.UmengMessageCallbackHandlerServiceSTarget;
import com.umeng.message.UmengMessageIntentReceiverServiceSTarget;
import com.umeng.message.UmengServiceSTarget;
import com.umeng.message.local.UmengLocalNotificationServiceSTarget;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadServiceKey;
import com.quanonix.ticket.app.ui.activity.AboutActivityProvider;
import com.quanonix.ticket.app.ui.activity.ActivityDetailLauncher;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrdersLauncher;
import com.quanonix.ticket.app.ui.activity.AppGuideActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ArticleDetailLauncher;
import com.quanonix.ticket.app.ui.activity.ArticleListNavigator;
import com.quanonix.ticket.app.ui.activity.BarcodeRouter;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivityBuilder;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivityBuilder;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivityBuilder;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivityBuilder;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityNavigator;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListNavigator;
import com.quanonix.ticket.app.ui.activity.CinemaDetailNavigator;
import com.quanonix.ticket.app.ui.activity.CinemaMapNavigator;
import com.quanonix.ticket.app.ui.activity.CinemaSearchIntentBuilder;
import com.quanonix.ticket.app.ui.activity.CinemaShowIntentBuilder;
import com.quanonix.ticket.app.ui.activity.CouponAddRouter;
import com.quanonix.ticket.app.ui.activity.CouponListRouter;
import com.quanonix.ticket.app.ui.activity.FilmCommentListRouter;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyRouter;
import com.quanonix.ticket.app.ui.activity.FilmCommentRouter;
import com.quanonix.ticket.app.ui.activity.FilmDetailRouter;
import com.quanonix.ticket.app.ui.activity.FilmTrailerRouter;
import com.quanonix.ticket.app.ui.activity.GoodOrderRouter;
import com.quanonix.ticket.app.ui.activity.GoodsDetailListRouter;
import com.quanonix.ticket.app.ui.activity.InvoiceEditRouter;
import com.quanonix.ticket.app.ui.activity.LoginCinemaChooseRouter;
import com.quanonix.ticket.app.ui.activity.LoginDefaultLauncher;
import com.quanonix.ticket.app.ui.activity.LoginQuickLauncher;
import com.quanonix.ticket.app.ui.activity.LoginUserNameLauncher;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardBindLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardListLauncher;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordActivityBuilder;
import com.quanonix.ticket.app.ui.activity.MineCardLevelActivityBuilder;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivityBuilder;
import com.quanonix.ticket.app.ui.activity.MineInfoActivityBuilder;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivityBuilder;
import com.quanonix.ticket.app.ui.activity.MinePointsActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ModifyEmailActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ModifyPhoneActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ModifyURLActivityBuilder;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameLauncher;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailLauncher;
import com.quanonix.ticket.app.ui.activity.MyOrdersLauncher;
import com.quanonix.ticket.app.ui.activity.NearbyDetailLauncher;
import com.quanonix.ticket.app.ui.activity.NearbyLauncher;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailLauncher;
import com.quanonix.ticket.app.ui.activity.NewArticleListLauncher;
import com.quanonix.ticket.app.ui.activity.NewGoodListLauncher;
import com.quanonix.ticket.app.ui.activity.NewMainLauncher;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaLauncher;
import com.quanonix.ticket.app.ui.activity.NewWebViewLauncher;
import com.quanonix.ticket.app.ui.activity.NineGirdLauncher;
import com.quanonix.ticket.app.ui.activity.OrderRouter;
import com.quanonix.ticket.app.ui.activity.PagerImageLauncher;
import com.quanonix.ticket.app.ui.activity.PaySuccessLauncher;
import com.quanonix.ticket.app.ui.activity.PersonalInfoNavigator;
import com.quanonix.ticket.app.ui.activity.PointHistoryNavigator;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailNavigator;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailNavigator;
import com.quanonix.ticket.app.ui.activity.PointsHomeNavigator;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusNavigator;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessNavigator;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackNavigator;
import com.quanonix.ticket.app.ui.activity.RecharegeActivityBuilder;
import com.quanonix.ticket.app.ui.activity.RechargeSuccessActivityBuilder;
import com.quanonix.ticket.app.ui.activity.RefundTicketRuleNavigator;
import com.quanonix.ticket.app.ui.activity.ResetPasswordIntentBuilder;
import com.quanonix.ticket.app.ui.activity.SeatIntentBuilder;
import com.quanonix.ticket.app.ui.activity.SelectCityRouter;
import com.quanonix.ticket.app.ui.activity.SelectCountryZoneRouter;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowRouter;
import com.quanonix.ticket.app.ui.activity.SelectGenderRouter;
import com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryRouter;
import com.quanonix.ticket.app.ui.activity.SelectInterestRouter;
import com.quanonix.ticket.app.ui.activity.SelectItemRouter;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeRouter;
import com.quanonix.ticket.app.ui.activity.SettingActivityRouter;
import com.quanonix.ticket.app.ui.activity.ShowOrderCodeRouter;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsRouter;
import com.quanonix.ticket.app.ui.activity.UserRegisterRouter;
import com.quanonix.ticket.app.ui.activity.WebViewNewRouter;
import com.quanonix.ticket.app.ui.activity.WebViewRouter;
import com.quanonix.ticket.app.ui.activity.WelcomeRouter;
import com.quanonix.ticket.common.barcode.BarCodeActivityConfig;
import com.quanonix.ticket.common.component.CommonComponent;
import com.quanonix.ticket.common.component.SecondaryComponent;
import com.quanonix.ticket.common.component.SharedComponent;
import com.quanonix.ticket.log.LogLauncher;

/**
 * Single entry point that creates the app's activity helpers and its payment,
 * update, push, logging and location components.
 */
public final class ComponentFactory {

    /**
     * Each call returns a separate CommonComponent, so state set on one instance is not seen by
     * the next caller; keep the returned object if it must be reused.
     */
    public static CommonComponent createCommonComponent() {
        return new CommonComponent();
    }

    /**
     * Same per-call construction as createCommonComponent: two calls never return the same
     * SecondaryComponent, because new always allocates a fresh object.
     */
    public static SecondaryComponent createSecondaryComponent() {
        return new SecondaryComponent();
    }

    /**
     * Unlike its neighbours this doesn't call new; it returns what SharedComponent.getInstance
     * returns, so whether two callers get the same object is settled inside SharedComponent, not
     * here.
     */
    public static SharedComponent getSharedComponent() {
        return SharedComponent.getInstance();
    }

    /**
     * Builds the com.baidu.autoupdatesdk type with no arguments, and nothing in this factory
     * configures it afterwards, so any setup happens in its constructor or in the caller.
     */
    public static ConfirmDialoigActivityATarget createConfirmDialog() {
        return new ConfirmDialoigActivityATarget();
    }

    /**
     * com.alipay.sdk.app.c is not among the imports, so it is written in full both as the return
     * type and after new; a new instance is made on each call.
     */
    public static com.alipay.sdk.app.c createAlipayC() {
        return new com.alipay.sdk.app.c();
    }

    /**
     * Built the same way as createAlipayC but independent of it: calling this neither creates nor
     * reuses a c instance.
     */
    public static com.alipay.sdk.app.b createAlipayB() {
        return new com.alipay.sdk.app.b();
    }

    /**
     * From here through createCardLevelOrderDetailActivityBuilder each method wraps a single new
     * on a screen helper with no caching, so results are never shared between calls.
     */
    public static FilmCommentListRouter createFilmCommentListRouter() {
        return new FilmCommentListRouter();
    }

    /**
     * The aliases createClActivity and createCommentEditPage forward here, so they too return a
     * fresh FilmCommentRouter.
     */
    public static FilmCommentRouter createFilmCommentRouter() {
        return new FilmCommentRouter();
    }

    /**
     * Also reached through createCrActivity and createCommentDetailPage, so a change to how
     * FilmCommentReplyRouter is built applies to both.
     */
    public static FilmCommentReplyRouter createFilmCommentReplyRouter() {
        return new FilmCommentReplyRouter();
    }

    /**
     * createGrowthCommentActivity in the alias group forwards here.
     */
    public static ToCommentFilmsRouter createToCommentFilmsRouter() {
        return new ToCommentFilmsRouter();
    }

    /**
     * No alias forwards to this method, so it is the one way this factory hands out a
     * WelcomeRouter.
     */
    public static WelcomeRouter createWelcomeRouter() {
        return new WelcomeRouter();
    }

    /**
     * Five aliases forward here (createOrderSelectionNavigator, createGoodListActivity,
     * createGoodPurchaseActivity, toOrderSelection and createIeActivity), so all of them yield a
     * NewGoodListLauncher and pick up any change made to this construction.
     */
    public static NewGoodListLauncher createNewGoodListLauncher() {
        return new NewGoodListLauncher();
    }

    /**
     * Four aliases forward here: createCitySelectActivity, createSelectCityActivity, toCitySelect
     * and createLnActivity. cityPage does not; it returns a CardLoginSelectCityNavigator instead.
     */
    public static SelectCityRouter createSelectCityRouter() {
        return new SelectCityRouter();
    }

    /**
     * toCinemaSelect forwards here, while createSelectCinemaActivity returns a
     * LoginCinemaChooseRouter from createLoginCinemaChooseRouter instead.
     */
    public static NewSelectCinemaLauncher createNewSelectCinemaLauncher() {
        return new NewSelectCinemaLauncher();
    }

    /**
     * createHzActivity forwards here; createIaActivity forwards to the detail variant below.
     */
    public static NearbyLauncher createNearbyLauncher() {
        return new NearbyLauncher();
    }

    public static NearbyDetailLauncher createNearbyDetailLauncher() {
        return new NearbyDetailLauncher();
    }

    public static PointHistoryNavigator createPointHistoryNavigator() {
        return new PointHistoryNavigator();
    }

    public static PointOrderDetailNavigator createPointOrderDetailNavigator() {
        return new PointOrderDetailNavigator();
    }

    /**
     * createGiftDetailActivity is the alias that returns this type.
     */
    public static PointsGoodDetailNavigator createPointsGoodDetailNavigator() {
        return new PointsGoodDetailNavigator();
    }

    /**
     * Both createJqActivity and createPointHomeActivity forward here, so they return the same type
     * as each other but never the same object.
     */
    public static PointsHomeNavigator createPointsHomeNavigator() {
        return new PointsHomeNavigator();
    }

    /**
     * Reached as well through createJrActivity.
     */
    public static PointsOrderStatusNavigator createPointsOrderStatusNavigator() {
        return new PointsOrderStatusNavigator();
    }

    /**
     * cityPage forwards here, so that alias returns this navigator rather than the
     * SelectCityRouter the other city aliases return.
     */
    public static CardLoginSelectCityNavigator createCardLoginSelectCityNavigator() {
        return new CardLoginSelectCityNavigator();
    }

    /**
     * Three aliases forward here: createLsActivity, toFilmSchedule and
     * createSelectFilmShowActivity.
     */
    public static SelectFilmShowRouter createSelectFilmShowRouter() {
        return new SelectFilmShowRouter();
    }

    /**
     * toFilmDetail forwards here; the FilmTrailerRouter below has no alias.
     */
    public static FilmDetailRouter createFilmDetailRouter() {
        return new FilmDetailRouter();
    }

    public static FilmTrailerRouter createFilmTrailerRouter() {
        return new FilmTrailerRouter();
    }

    public static NineGirdLauncher createNineGirdLauncher() {
        return new NineGirdLauncher();
    }

    public static PagerImageLauncher createPagerImageLauncher() {
        return new PagerImageLauncher();
    }

    public static NewMainLauncher createNewMainLauncher() {
        return new NewMainLauncher();
    }

    /**
     * toFilmCinemas forwards here.
     */
    public static CinemaShowIntentBuilder createCinemaShowIntentBuilder() {
        return new CinemaShowIntentBuilder();
    }

    public static AppGuideActivityBuilder createAppGuideActivityBuilder() {
        return new AppGuideActivityBuilder();
    }

    /**
     * createCinemaActivityDetail forwards here.
     */
    public static ActivityDetailLauncher createActivityDetailLauncher() {
        return new ActivityDetailLauncher();
    }

    /**
     * Reached through createCinemaDetail and createCinemaDetailActivity as well.
     */
    public static CinemaDetailNavigator createCinemaDetailNavigator() {
        return new CinemaDetailNavigator();
    }

    /**
     * The alias WEEX forwards here, so that name returns a ModifyPasswordActivityBuilder.
     */
    public static ModifyPasswordActivityBuilder createModifyPasswordActivityBuilder() {
        return new ModifyPasswordActivityBuilder();
    }

    public static ModifyEmailActivityBuilder createModifyEmailActivityBuilder() {
        return new ModifyEmailActivityBuilder();
    }

    public static SelectGenderRouter createSelectGenderRouter() {
        return new SelectGenderRouter();
    }

    public static SelectInterestRouter createSelectInterestRouter() {
        return new SelectInterestRouter();
    }

    /**
     * createGvActivity at the end of the class forwards here.
     */
    public static ModifyPhoneActivityBuilder createModifyPhoneActivityBuilder() {
        return new ModifyPhoneActivityBuilder();
    }

    public static PersonalInfoNavigator createPersonalInfoNavigator() {
        return new PersonalInfoNavigator();
    }

    /**
     * No alias forwards here; loginPage reaches createUserRegisterRouter instead.
     */
    public static LoginDefaultLauncher createLoginDefaultLauncher() {
        return new LoginDefaultLauncher();
    }

    public static LoginUserPhoneLauncher createLoginUserPhoneLauncher() {
        return new LoginUserPhoneLauncher();
    }

    public static LoginUserNameLauncher createLoginUserNameLauncher() {
        return new LoginUserNameLauncher();
    }

    /**
     * Both cinemaListPage and loginPage forward here, so either name yields a UserRegisterRouter.
     */
    public static UserRegisterRouter createUserRegisterRouter() {
        return new UserRegisterRouter();
    }

    public static SettingActivityRouter createSettingActivityRouter() {
        return new SettingActivityRouter();
    }

    public static BindingPhoneActivityBuilder createBindingPhoneActivityBuilder() {
        return new BindingPhoneActivityBuilder();
    }

    /**
     * createStudentCardActivity forwards here, so that alias returns a SeatIntentBuilder.
     */
    public static SeatIntentBuilder createSeatIntentBuilder() {
        return new SeatIntentBuilder();
    }

    /**
     * Each of the five member card launchers has aliases: apply via createChildCardActivity, bind
     * via createElderCardActivity, detail via createDriverCardActivity, intro via
     * createNoCardActivity, and the list launcher via three others.
     */
    public static MemberCardApplyLauncher createMemberCardApplyLauncher() {
        return new MemberCardApplyLauncher();
    }

    public static MemberCardBindLauncher createMemberCardBindLauncher() {
        return new MemberCardBindLauncher();
    }

    public static MemberCardDetailLauncher createMemberCardDetailLauncher() {
        return new MemberCardDetailLauncher();
    }

    public static MemberCardListLauncher createMemberCardListLauncher() {
        return new MemberCardListLauncher();
    }

    public static MemberCardIntroLauncher createMemberCardIntroLauncher() {
        return new MemberCardIntroLauncher();
    }

    public static MemberCardRecordActivityBuilder createMemberCardRecordActivityBuilder() {
        return new MemberCardRecordActivityBuilder();
    }

    /**
     * No alias forwards here, so this method is the one way the factory returns this builder.
     */
    public static RecharegeActivityBuilder createRecharegeActivityBuilder() {
        return new RecharegeActivityBuilder();
    }

    public static RechargeSuccessActivityBuilder createRechargeSuccessActivityBuilder() {
        return new RechargeSuccessActivityBuilder();
    }

    public static MyOrdersLauncher createMyOrdersLauncher() {
        return new MyOrdersLauncher();
    }

    public static ActivityLevelOrdersLauncher createActivityLevelOrdersLauncher() {
        return new ActivityLevelOrdersLauncher();
    }

    /**
     * createZActivity forwards here; createOrderDetailActivity returns a
     * CardLevelOrderDetailActivityBuilder instead.
     */
    public static MyOrderDetailLauncher createMyOrderDetailLauncher() {
        return new MyOrderDetailLauncher();
    }

    /**
     * Three aliases forward here: cinemaPage, createSelectCinemaActivity and createDuActivity.
     */
    public static LoginCinemaChooseRouter createLoginCinemaChooseRouter() {
        return new LoginCinemaChooseRouter();
    }

    /**
     * regionPage forwards here.
     */
    public static ResetPasswordIntentBuilder createResetPasswordIntentBuilder() {
        return new ResetPasswordIntentBuilder();
    }

    public static OrderRouter createOrderRouter() {
        return new OrderRouter();
    }

    public static SelectPrivilegeRouter createSelectPrivilegeRouter() {
        return new SelectPrivilegeRouter();
    }

    public static CouponAddRouter createCouponAddRouter() {
        return new CouponAddRouter();
    }

    /**
     * createAqActivity forwards here.
     */
    public static CinemaMapNavigator createCinemaMapNavigator() {
        return new CinemaMapNavigator();
    }

    /**
     * countryZonePage forwards here.
     */
    public static SelectCountryZoneRouter createSelectCountryZoneRouter() {
        return new SelectCountryZoneRouter();
    }

    public static GoodsDetailListRouter createGoodsDetailListRouter() {
        return new GoodsDetailListRouter();
    }

    public static GoodOrderRouter createGoodOrderRouter() {
        return new GoodOrderRouter();
    }

    /**
     * createRulesActivity forwards here; createTicketRulesActivity goes to
     * createMineCouponsActivityBuilder instead.
     */
    public static RefundTicketRuleNavigator createRefundTicketRuleNavigator() {
        return new RefundTicketRuleNavigator();
    }

    public static MemberCardConfirmOrderLauncher createMemberCardConfirmOrderLauncher() {
        return new MemberCardConfirmOrderLauncher();
    }

    public static ModifyURLActivityBuilder createModifyURLActivityBuilder() {
        return new ModifyURLActivityBuilder();
    }

    public static CinemaSearchIntentBuilder createCinemaSearchIntentBuilder() {
        return new CinemaSearchIntentBuilder();
    }

    /**
     * No alias forwards here; createPaySuccessActivity returns a BuyLevelPaySuccessActivityBuilder
     * rather than this PaySuccessLauncher.
     */
    public static PaySuccessLauncher createPaySuccessLauncher() {
        return new PaySuccessLauncher();
    }

    /**
     * WebViewRouter and the WebViewNewRouter below have no aliases; createWebActivity and
     * createWebViewActivity both reach NewWebViewLauncher instead.
     */
    public static WebViewRouter createWebViewRouter() {
        return new WebViewRouter();
    }

    public static WebViewNewRouter createWebViewNewRouter() {
        return new WebViewNewRouter();
    }

    /**
     * A different type from the BarCodeActivityConfig that createBarcodeHelper returns.
     */
    public static BarcodeRouter createBarcodeRouter() {
        return new BarcodeRouter();
    }

    public static CardSupportCinemaListNavigator createCardSupportCinemaListNavigator() {
        return new CardSupportCinemaListNavigator();
    }

    public static CouponListRouter createCouponListRouter() {
        return new CouponListRouter();
    }

    public static ShowOrderCodeRouter createShowOrderCodeRouter() {
        return new ShowOrderCodeRouter();
    }

    public static ArticleListNavigator createArticleListNavigator() {
        return new ArticleListNavigator();
    }

    /**
     * createArticleListActivity forwards here, so it returns a NewArticleListLauncher rather than
     * the ArticleListNavigator above.
     */
    public static NewArticleListLauncher createNewArticleListLauncher() {
        return new NewArticleListLauncher();
    }

    /**
     * Four aliases forward here: createArticleActivity, createArticleDetail,
     * createArticleDetailActivity and getArticleDetailLauncher.
     */
    public static ArticleDetailLauncher createArticleDetailLauncher() {
        return new ArticleDetailLauncher();
    }

    /**
     * createSelectResult forwards here.
     */
    public static SelectItemRouter createSelectItemRouter() {
        return new SelectItemRouter();
    }

    public static ModifyUserNameLauncher createModifyUserNameLauncher() {
        return new ModifyUserNameLauncher();
    }

    public static InvoiceEditRouter createInvoiceEditRouter() {
        return new InvoiceEditRouter();
    }

    /**
     * createGrowthDetailActivity forwards here.
     */
    public static MineCardLevelActivityBuilder createMineCardLevelActivityBuilder() {
        return new MineCardLevelActivityBuilder();
    }

    /**
     * Both createTicketRulesActivity and createMineCouponsActivity forward here.
     */
    public static MineCouponsActivityBuilder createMineCouponsActivityBuilder() {
        return new MineCouponsActivityBuilder();
    }

    /**
     * createPointDetailActivity forwards here.
     */
    public static MinePointsActivityBuilder createMinePointsActivityBuilder() {
        return new MinePointsActivityBuilder();
    }

    public static MineMessagesActivityBuilder createMineMessagesActivityBuilder() {
        return new MineMessagesActivityBuilder();
    }

    /**
     * createIcActivity forwards here.
     */
    public static NewArticleDetailLauncher createNewArticleDetailLauncher() {
        return new NewArticleDetailLauncher();
    }

    /**
     * verifyTypePage forwards here.
     */
    public static LoginQuickLauncher createLoginQuickLauncher() {
        return new LoginQuickLauncher();
    }

    /**
     * createWebActivity and createWebViewActivity both forward here.
     */
    public static NewWebViewLauncher createNewWebViewLauncher() {
        return new NewWebViewLauncher();
    }

    public static MineInfoActivityBuilder createMineInfoActivityBuilder() {
        return new MineInfoActivityBuilder();
    }

    /**
     * createOptionSelectActivity forwards here.
     */
    public static SelectInterestOrIndustryRouter createSelectInterestOrIndustryRouter() {
        return new SelectInterestOrIndustryRouter();
    }

    /**
     * createHelpActivity forwards here; createJsActivity reaches the success navigator below.
     */
    public static ProblemFeedbackNavigator createProblemFeedbackNavigator() {
        return new ProblemFeedbackNavigator();
    }

    public static ProblemCommitSuccessNavigator createProblemCommitSuccessNavigator() {
        return new ProblemCommitSuccessNavigator();
    }

    /**
     * The method name lacks the Builder suffix its neighbours carry, so a search for
     * createBuyLevelActivityBuilder finds nothing; no alias forwards here.
     */
    public static BuyLevelActivityBuilder createBuyLevelActivity() {
        return new BuyLevelActivityBuilder();
    }

    /**
     * createPaySuccessActivity and createYActivity both forward here.
     */
    public static BuyLevelPaySuccessActivityBuilder createBuyLevelPaySuccessActivityBuilder() {
        return new BuyLevelPaySuccessActivityBuilder();
    }


    /**
     * createOrderDetailActivity forwards here.
     */
    public static CardLevelOrderDetailActivityBuilder createCardLevelOrderDetailActivityBuilder() {
        return new CardLevelOrderDetailActivityBuilder();
    }

    /**
     * Returns the BarCodeActivityConfig from common.barcode, a different type from the
     * BarcodeRouter that createBarcodeRouter builds.
     */
    public static BarCodeActivityConfig createBarcodeHelper() {
        return new BarCodeActivityConfig();
    }

    /**
     * Though named as a general helper, this builds an AboutActivityProvider specifically.
     */
    public static AboutActivityProvider createActivityHelper() {
        return new AboutActivityProvider();
    }


    /**
     * Builds the LogLauncher from com.quanonix.ticket.log with no arguments, as a new object per
     * call.
     */
    public static LogLauncher createLogHelper() {
        return new LogLauncher();
    }

    /**
     * The six Umeng methods through createUmengLocalNotificationService share one pattern: a new
     * instance per call, no arguments, and no registration with anything in this factory.
     */
    public static UmengServiceSTarget createUmengService() {
        return new UmengServiceSTarget();
    }

    public static UmengIntentServiceSTarget createUmengIntentService() {
        return new UmengIntentServiceSTarget();
    }

    public static UmengMessageIntentReceiverServiceSTarget createUmengMessageReceiverService() {
        return new UmengMessageIntentReceiverServiceSTarget();
    }

    public static UmengMessageCallbackHandlerServiceSTarget createUmengCallbackHandlerService() {
        return new UmengMessageCallbackHandlerServiceSTarget();
    }

    public static UmengDownloadResourceServiceSTarget createUmengDownloadService() {
        return new UmengDownloadResourceServiceSTarget();
    }

    /**
     * The one Umeng type here imported from the message.local subpackage rather than from
     * com.umeng.message itself.
     */
    public static UmengLocalNotificationServiceSTarget createUmengLocalNotificationService() {
        return new UmengLocalNotificationServiceSTarget();
    }


    /**
     * Named after the package com.quanonix.ticket.app.presenter.service rather than after its
     * type, so search for FutureResourceDownloadServiceKey to find where that type is built.
     */
    public static FutureResourceDownloadServiceKey createPresenterService() {
        return new FutureResourceDownloadServiceKey();
    }


    /**
     * Builds the type from the AMap package com.amap.api.location with no arguments, as a new
     * object per call.
     */
    public static APSServiceSTarget createApsService() {
        return new APSServiceSTarget();
    }



    // The names the screens and presenters use for the builders above: each hands out the
    // builder of the screen that the call opens.

    public static ModifyPasswordActivityBuilder WEEX() {
        // Each alias calls a create method rather than new, so it keeps that method's
        // one-object-per-call behaviour and follows any later change made there.
        return createModifyPasswordActivityBuilder();
    }

    /**
     * cinemaListPage and loginPage both resolve to createUserRegisterRouter, so this factory
     * returns the same type under either name.
     */
    public static UserRegisterRouter cinemaListPage() {
        return createUserRegisterRouter();
    }

    public static ResetPasswordIntentBuilder regionPage() {
        return createResetPasswordIntentBuilder();
    }

    public static LoginQuickLauncher verifyTypePage() {
        return createLoginQuickLauncher();
    }

    public static SelectCountryZoneRouter countryZonePage() {
        return createSelectCountryZoneRouter();
    }

    /**
     * Returns a CardLoginSelectCityNavigator, not the SelectCityRouter behind the four other city
     * aliases further down.
     */
    public static CardLoginSelectCityNavigator cityPage() {
        return createCardLoginSelectCityNavigator();
    }

    public static LoginCinemaChooseRouter cinemaPage() {
        return createLoginCinemaChooseRouter();
    }

    public static UserRegisterRouter loginPage() {
        return createUserRegisterRouter();
    }

    public static CinemaMapNavigator createAqActivity() {
        return createCinemaMapNavigator();
    }

    public static ArticleDetailLauncher createArticleActivity() {
        return createArticleDetailLauncher();
    }

    public static ArticleDetailLauncher createArticleDetail() {
        return createArticleDetailLauncher();
    }

    public static ArticleDetailLauncher createArticleDetailActivity() {
        return createArticleDetailLauncher();
    }

    /**
     * Despite the get prefix, this constructs a new ArticleDetailLauncher on each call, exactly
     * like the three aliases above it.
     */
    public static ArticleDetailLauncher getArticleDetailLauncher() {
        return createArticleDetailLauncher();
    }

    /**
     * Returns a NewArticleListLauncher; the ArticleListNavigator has no alias.
     */
    public static NewArticleListLauncher createArticleListActivity() {
        return createNewArticleListLauncher();
    }

    public static NewArticleDetailLauncher createIcActivity() {
        return createNewArticleDetailLauncher();
    }

    public static MemberCardApplyLauncher createChildCardActivity() {
        return createMemberCardApplyLauncher();
    }

    public static MemberCardBindLauncher createElderCardActivity() {
        return createMemberCardBindLauncher();
    }

    public static MemberCardDetailLauncher createDriverCardActivity() {
        return createMemberCardDetailLauncher();
    }

    public static MemberCardIntroLauncher createNoCardActivity() {
        return createMemberCardIntroLauncher();
    }

    public static MemberCardListLauncher createFreeCardActivity() {
        return createMemberCardListLauncher();
    }

    public static MemberCardListLauncher createMemberCardListActivity() {
        return createMemberCardListLauncher();
    }

    /**
     * Same type as createFreeCardActivity and createMemberCardListActivity;
     * RecharegeActivityBuilder is reached only through its own create method.
     */
    public static MemberCardListLauncher createRechargeCenterActivity() {
        return createMemberCardListLauncher();
    }

    public static ActivityDetailLauncher createCinemaActivityDetail() {
        return createActivityDetailLauncher();
    }

    public static CinemaDetailNavigator createCinemaDetail() {
        return createCinemaDetailNavigator();
    }

    public static CinemaDetailNavigator createCinemaDetailActivity() {
        return createCinemaDetailNavigator();
    }

    public static NewGoodListLauncher createOrderSelectionNavigator() {
        return createNewGoodListLauncher();
    }

    public static SelectCityRouter createCitySelectActivity() {
        return createSelectCityRouter();
    }

    public static SelectCityRouter createSelectCityActivity() {
        return createSelectCityRouter();
    }

    public static SelectCityRouter toCitySelect() {
        return createSelectCityRouter();
    }

    public static SelectCityRouter createLnActivity() {
        return createSelectCityRouter();
    }

    public static NewSelectCinemaLauncher toCinemaSelect() {
        return createNewSelectCinemaLauncher();
    }

    public static LoginCinemaChooseRouter createSelectCinemaActivity() {
        return createLoginCinemaChooseRouter();
    }

    public static LoginCinemaChooseRouter createDuActivity() {
        return createLoginCinemaChooseRouter();
    }

    public static FilmCommentRouter createClActivity() {
        return createFilmCommentRouter();
    }

    public static FilmCommentRouter createCommentEditPage() {
        return createFilmCommentRouter();
    }

    public static FilmCommentReplyRouter createCrActivity() {
        return createFilmCommentReplyRouter();
    }

    public static FilmCommentReplyRouter createCommentDetailPage() {
        return createFilmCommentReplyRouter();
    }

    public static FilmCommentListRouter createCqActivity() {
        return createFilmCommentListRouter();
    }

    public static PointsGoodDetailNavigator createGiftDetailActivity() {
        return createPointsGoodDetailNavigator();
    }

    public static PointsOrderStatusNavigator createJrActivity() {
        return createPointsOrderStatusNavigator();
    }

    public static PointsHomeNavigator createJqActivity() {
        return createPointsHomeNavigator();
    }

    public static PointsHomeNavigator createPointHomeActivity() {
        return createPointsHomeNavigator();
    }

    public static PointHistoryNavigator createPointHistoryActivity() {
        return createPointHistoryNavigator();
    }

    public static PointOrderDetailNavigator createPointOrderDetailActivity() {
        return createPointOrderDetailNavigator();
    }

    /**
     * Returns MinePointsActivityBuilder, while createPointHistoryActivity and
     * createPointOrderDetailActivity above return the points navigators.
     */
    public static MinePointsActivityBuilder createPointDetailActivity() {
        return createMinePointsActivityBuilder();
    }

    public static NewGoodListLauncher createGoodListActivity() {
        return createNewGoodListLauncher();
    }

    public static NewGoodListLauncher createGoodPurchaseActivity() {
        return createNewGoodListLauncher();
    }

    public static NewGoodListLauncher toOrderSelection() {
        return createNewGoodListLauncher();
    }

    public static ToCommentFilmsRouter createGrowthCommentActivity() {
        return createToCommentFilmsRouter();
    }

    public static MineCardLevelActivityBuilder createGrowthDetailActivity() {
        return createMineCardLevelActivityBuilder();
    }

    public static ProblemFeedbackNavigator createHelpActivity() {
        return createProblemFeedbackNavigator();
    }

    public static ProblemCommitSuccessNavigator createJsActivity() {
        return createProblemCommitSuccessNavigator();
    }

    public static RefundTicketRuleNavigator createRulesActivity() {
        return createRefundTicketRuleNavigator();
    }

    /**
     * Same type as createMineCouponsActivity; the refund rule navigator comes from
     * createRulesActivity.
     */
    public static MineCouponsActivityBuilder createTicketRulesActivity() {
        return createMineCouponsActivityBuilder();
    }

    public static MineCouponsActivityBuilder createMineCouponsActivity() {
        return createMineCouponsActivityBuilder();
    }

    public static NearbyLauncher createHzActivity() {
        return createNearbyLauncher();
    }

    public static NearbyDetailLauncher createIaActivity() {
        return createNearbyDetailLauncher();
    }

    public static SelectFilmShowRouter createLsActivity() {
        return createSelectFilmShowRouter();
    }

    public static SelectFilmShowRouter toFilmSchedule() {
        return createSelectFilmShowRouter();
    }

    public static SelectFilmShowRouter createSelectFilmShowActivity() {
        return createSelectFilmShowRouter();
    }

    public static CinemaShowIntentBuilder toFilmCinemas() {
        return createCinemaShowIntentBuilder();
    }

    public static FilmDetailRouter toFilmDetail() {
        return createFilmDetailRouter();
    }

    public static SeatIntentBuilder createStudentCardActivity() {
        return createSeatIntentBuilder();
    }

    public static SelectInterestOrIndustryRouter createOptionSelectActivity() {
        return createSelectInterestOrIndustryRouter();
    }

    /**
     * Returns the card level order detail builder; the MyOrderDetailLauncher comes from
     * createZActivity instead.
     */
    public static CardLevelOrderDetailActivityBuilder createOrderDetailActivity() {
        return createCardLevelOrderDetailActivityBuilder();
    }

    public static MyOrderDetailLauncher createZActivity() {
        return createMyOrderDetailLauncher();
    }

    /**
     * Same type as createYActivity; PaySuccessLauncher is built in this factory only by
     * createPaySuccessLauncher.
     */
    public static BuyLevelPaySuccessActivityBuilder createPaySuccessActivity() {
        return createBuyLevelPaySuccessActivityBuilder();
    }

    public static BuyLevelPaySuccessActivityBuilder createYActivity() {
        return createBuyLevelPaySuccessActivityBuilder();
    }

    public static NewWebViewLauncher createWebActivity() {
        return createNewWebViewLauncher();
    }

    public static NewWebViewLauncher createWebViewActivity() {
        return createNewWebViewLauncher();
    }

    public static SelectItemRouter createSelectResult() {
        return createSelectItemRouter();
    }

    /**
     * The fifth alias for NewGoodListLauncher, alongside createOrderSelectionNavigator,
     * createGoodListActivity, createGoodPurchaseActivity and toOrderSelection.
     */
    public static NewGoodListLauncher createIeActivity() {
        return createNewGoodListLauncher();
    }

    /** The phone screen, which the order screens' phone field opens (onClickModifyPhone). */
    public static ModifyPhoneActivityBuilder createGvActivity() {
        return createModifyPhoneActivityBuilder();
    }
}
