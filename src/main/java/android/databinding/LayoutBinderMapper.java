/*
 * Resolves data-binding lookups in two steps. getLayoutId turns a "layout/<name>_0" tag string
 * into an R.layout id, and getDataBinder turns that id plus an inflated root view into a
 * ViewDataBinding by calling the matching class's static bind method. getVariableName separately
 * resolves a numeric binding-variable id to its name through the static VariableNames table. A
 * caller holding only a tag string chains the first two, because the int returned by getLayoutId
 * is the key getDataBinder switches on. 0 and null are the shared not-found results. No instance
 * state is kept, so every answer comes only from the arguments and fixed tables.
 */
package android.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.ActivityAboutBinding;
import com.quanonix.ticket.databinding.ActivityDetailBinding;
import com.quanonix.ticket.databinding.ActivityArticleListBinding;
import com.quanonix.ticket.databinding.BindingPhoneBinder;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;
import com.quanonix.ticket.databinding.ActivityCardSupportCinemaListBinding;
import com.quanonix.ticket.databinding.CinemaDetailBinding;
import com.quanonix.ticket.databinding.CinemaMapBinding;
import com.quanonix.ticket.databinding.CommentListBinding;
import com.quanonix.ticket.databinding.CommentReplyBinding;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;
import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.databinding.CouponLayoutBinding;
import com.quanonix.ticket.databinding.CouponListBinding;
import com.quanonix.ticket.databinding.FilmCommentBinding;
import com.quanonix.ticket.databinding.FilmDetailBinding;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;
import com.quanonix.ticket.databinding.ActivityInvoiceEditBinding;
import com.quanonix.ticket.databinding.ActivityLevelOrdersBinding;
import com.quanonix.ticket.databinding.LoginActivityBinding;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;
import com.quanonix.ticket.databinding.LoginUserNameBinding;
import com.quanonix.ticket.databinding.LoginUserPhoneBinding;
import com.quanonix.ticket.databinding.ActivityMainMvvmBinding;
import com.quanonix.ticket.databinding.MemberCardApplyBinder;
import com.quanonix.ticket.databinding.MemberCardBindBinder;
import com.quanonix.ticket.databinding.MemberCardConfirmOrderBinder;
import com.quanonix.ticket.databinding.MemberCardDetailBinding;
import com.quanonix.ticket.databinding.MemberCardListBinding;
import com.quanonix.ticket.databinding.MemberCardRechargeBinder;
import com.quanonix.ticket.databinding.MemberCardRechargeSuccessBinder;
import com.quanonix.ticket.databinding.MemberCardRecordBinder;
import com.quanonix.ticket.databinding.MineCardLevelBinding;
import com.quanonix.ticket.databinding.MineCouponsBinding;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;
import com.quanonix.ticket.databinding.MineMessagesBinding;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;
import com.quanonix.ticket.databinding.ModifyPasswordBinding;
import com.quanonix.ticket.databinding.ModifyPhoneBinding;
import com.quanonix.ticket.databinding.ModifyUsernameBinding;
import com.quanonix.ticket.databinding.ActivityMyOrderDetailBinding;
import com.quanonix.ticket.databinding.MyOrdersBinder;
import com.quanonix.ticket.databinding.NearbyBinding;
import com.quanonix.ticket.databinding.ActivityNearbyDetailBinding;
import com.quanonix.ticket.databinding.ArticleDetailBinding;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;
import com.quanonix.ticket.databinding.ActivityPersonalInfoBinding;
import com.quanonix.ticket.databinding.ActivityPointGoodDetailBinding;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;
import com.quanonix.ticket.databinding.PointOrderDetailBinding;
import com.quanonix.ticket.databinding.PointOrderStatusBinding;
import com.quanonix.ticket.databinding.ProblemCommitSuccessBinding;
import com.quanonix.ticket.databinding.ProblemFeedbackBinding;
import com.quanonix.ticket.databinding.RefundTicketBinding;
import com.quanonix.ticket.databinding.ResetPasswordBinder;
import com.quanonix.ticket.databinding.SearchCinemaBinding;
import com.quanonix.ticket.databinding.SeatBinder;
import com.quanonix.ticket.databinding.SelectCinemaActivityBinding;
import com.quanonix.ticket.databinding.SelectCinemaShowBinding;
import com.quanonix.ticket.databinding.SelectCityBinding;
import com.quanonix.ticket.databinding.SelectCommonMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;
import com.quanonix.ticket.databinding.SelectInterestBinding;
import com.quanonix.ticket.databinding.SelectItemBinding;
import com.quanonix.ticket.databinding.SelectOptionBinding;
import com.quanonix.ticket.databinding.SelectPrivilegeBinding;
import com.quanonix.ticket.databinding.SettingActivityBinding;
import com.quanonix.ticket.databinding.ToCommentFilmsActivityBinding;
import com.quanonix.ticket.databinding.UserRegisterBinder;
import com.quanonix.ticket.databinding.ActivityWebviewBinding;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.ticket.databinding.AdapterCouponBinding;
import com.quanonix.ticket.databinding.AdapterOnlineCouponLayoutBinding;
import com.quanonix.ticket.databinding.ArticleCommentItemBinding;
import com.quanonix.ticket.databinding.ArticleDetailHeaderBinding;
import com.quanonix.ticket.databinding.ArticleTabHeaderBinding;
import com.quanonix.ticket.databinding.ArticleTabListItemBinding;
import com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding;
import com.quanonix.ticket.databinding.DiscoveryArticleDetailBinding;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinder;
import com.quanonix.ticket.databinding.DiscoveryListTitleItemBinding;
import com.quanonix.ticket.databinding.FilmItemBinding;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.ticket.databinding.ArticleTabBinding;
import com.quanonix.ticket.databinding.CinemaBinding;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;
import com.quanonix.ticket.databinding.FilmBinding;
import com.quanonix.ticket.databinding.FragmentUserBinding;
import com.quanonix.ticket.databinding.GalleryItemFilmShowBinding;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.GoodsItemBinding;
import com.quanonix.ticket.databinding.GridItemSelectInterestIndustryBinding;
import com.quanonix.ticket.databinding.GridItemSelectLevelBinding;
import com.quanonix.ticket.databinding.GridSelectInterestsBinding;
import com.quanonix.ticket.databinding.NearbyPoiHeaderBinding;
import com.quanonix.ticket.databinding.EmptyDiscoveryItemBinding;
import com.quanonix.ticket.databinding.HeaderActivityBinding;
import com.quanonix.ticket.databinding.IncludeHeaderBackBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.databinding.IncludeHeaderDiscoveryBinding;
import com.quanonix.ticket.databinding.IncludeHeaderFilmBinding;
import com.quanonix.ticket.databinding.IncludeHeaderFilmDetailBinding;
import com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding;
import com.quanonix.ticket.databinding.CinemaInfoBinding;
import com.quanonix.ticket.databinding.FailRefreshBinding;
import com.quanonix.ticket.databinding.MvvmHeaderBackBinding;
import com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderTwoTextBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding;
import com.quanonix.ticket.databinding.BindCardBottomBinding;
import com.quanonix.ticket.databinding.LoginBottomBinding;
import com.quanonix.ticket.databinding.TimeCountBinding;
import com.quanonix.ticket.databinding.ItemPointGiftBinding;
import com.quanonix.ticket.databinding.PointHistoryBinding;
import com.quanonix.ticket.databinding.ShowDateBinding;
import com.quanonix.ticket.databinding.ToCommentFilmBinding;
import com.quanonix.ticket.databinding.PoiItemBinding;
import com.quanonix.ticket.databinding.ListItemSelectLevelValidTimeBinding;
import com.quanonix.ticket.databinding.ListitemArticlesBinding;
import com.quanonix.ticket.databinding.ListitemCardLevelPrivilegeBinding;
import com.quanonix.ticket.databinding.CommentItemBinding;
import com.quanonix.ticket.databinding.CommentMvvmItemBinding;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;
import com.quanonix.ticket.databinding.FilmScheduleItemBinding;
import com.quanonix.ticket.databinding.FilmStampItemBinding;
import com.quanonix.ticket.databinding.GoodDetailItemBinding;
import com.quanonix.ticket.databinding.ListItemMemberCardBinding;
import com.quanonix.ticket.databinding.ListItemMemberCardCreateBinding;
import com.quanonix.ticket.databinding.ListitemMineCardLevelBinding;
import com.quanonix.ticket.databinding.ListitemMvvmPaytoolBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsNewBinding;
import com.quanonix.ticket.databinding.ListitemMyMessageBinding;
import com.quanonix.ticket.databinding.ListitemMyPointsBinding;
import com.quanonix.ticket.databinding.ListitemNormalBinding;
import com.quanonix.ticket.databinding.ListitemScreenCinema1Binding;
import com.quanonix.ticket.databinding.ListitemScreenCinema2Binding;
import com.quanonix.ticket.databinding.SubGoodItemBinding;
import com.quanonix.ticket.databinding.TicketPosItemBinding;
import com.quanonix.ticket.databinding.NewCinemaListItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsSelectionItemBinding;
import com.quanonix.ticket.databinding.PackageGoodsItemBinding;
import com.quanonix.ticket.databinding.PopPayDetailDialogBinding;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaListBinding;
import com.quanonix.ticket.databinding.PrivilegeGoodsItemBinding;
import com.quanonix.ticket.databinding.RecycleDiscoveryCardItemBinding;
import com.quanonix.ticket.databinding.DiscoveryGoodsItemBinding;
import com.quanonix.ticket.databinding.DiscoveryNewsItemBinding;
import com.quanonix.ticket.databinding.ActivityItemBinding;
import com.quanonix.ticket.databinding.RecycleItemActivityBinding;
import com.quanonix.ticket.databinding.RecycleItemActorsPosterBinding;
import com.quanonix.ticket.databinding.CouponItemBinding;
import com.quanonix.ticket.databinding.RecycleItemFavourableBinding;
import com.quanonix.ticket.databinding.MemberCardPointBinding;
import com.quanonix.ticket.databinding.OnlineCouponBinding;
import com.quanonix.ticket.databinding.RecycleItemShowDataBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding;
import com.quanonix.ticket.databinding.TabItemBinding;
import com.quanonix.ticket.databinding.LoginHeaderDefaultBinding;

/**
 * Package-private, so only code in the android.databinding package can reach it. Its three lookups
 * are keyed differently: by tag string, by R.layout int and by variable index. Only the layout id
 * links getLayoutId to getDataBinder. No field is written anywhere in this class, and no lookup
 * depends on an earlier call, so the methods can be called in any order and any number of times.
 */
class LayoutBinderMapper {
    /**
     * A static final int initialized from a literal is a compile-time constant. Java copies its
     * value into any class that reads it at compile time, so a change here reaches other classes
     * only when they are recompiled.
     */
    static final int BINDER_VERSION = 14;

    /**
     * Takes no arguments and sets nothing. Every lookup works from switch tables and a static
     * array, so one instance serves all calls and a second instance behaves identically.
     */
    public LayoutBinderMapper() {}

    /**
     * Resolves a binding-variable id to its name by using the id as an index into
     * VariableNames.variableNames. For example, 0 gives "_all", 1 gives "activityClick" and 2
     * gives "activityLayoutId". Touching VariableNames here triggers that nested class's static
     * initialization on the first call, which builds the array once.
     */
    String getVariableName(int binderId) {
        // The range test comes first in the conditional expression, and only the branch it selects
        // is evaluated. An id below 0, or one equal to or greater than the array length, therefore
        // yields null instead of throwing ArrayIndexOutOfBoundsException. Callers must read null
        // as an unknown id. A valid index never yields null, because the array literal contains no
        // null entry.
        return (binderId < 0 || binderId >= VariableNames.variableNames.length) ? null : VariableNames.variableNames[binderId];
    }

    /**
     * Maps a layout tag string to its R.layout id. Every key here is "layout/" plus a layout file
     * name plus "_0", and each case returns the R.layout field with that same name. For example,
     * "layout/tab_item_0" gives R.layout.tab_item. A string with another suffix, such as
     * "layout/tab_item_1", or a string without the "layout/" prefix, matches no case and falls
     * through to return 0.
     */
    int getLayoutId(String hash) {
        // A switch on a null String throws NullPointerException in Java, so null must be handled
        // before the switch. Null is mapped to 0, the same value an unmatched key returns, so
        // callers test one value for both cases.
        if (hash == null) {
            return 0;
        }
        // A String switch matches on hashCode and then equals, so matching is exact and
        // case-sensitive. "Layout/tab_item_0", or a key with a trailing space, misses. The cases
        // are in no set order. Java rejects duplicate string labels at compile time, so no key can
        // appear twice, and a new case can go anywhere without changing any other result.
        switch (hash) {
            // This key is distinct from include_header_common_mvvm further down. Because matching
            // is exact, neither key reaches the other's case despite the shared prefix. Each maps
            // to its own R.layout field, and getDataBinder binds them with
            // IncludeHeaderCommonMvvm2Binding and IncludeHeaderCommonMvvmBinding.
            case "layout/include_header_common_mvvm2_0":
                return R.layout.include_header_common_mvvm2;
            // item_point_history_0 here and activity_point_history_0 further down share the
            // point_history tail, but they are separate keys with separate layout ids.
            // getDataBinder binds the first with PointHistoryBinding and the second with
            // ActivityPointHistoryBinding.
            case "layout/item_point_history_0":
                return R.layout.item_point_history;
            case "layout/activity_user_register_0":
                return R.layout.activity_user_register;
            case "layout/include_header_activity_0":
                return R.layout.include_header_activity;
            case "layout/activity_problem_commit_success_0":
                return R.layout.activity_problem_commit_success;
            case "layout/activity_point_history_0":
                return R.layout.activity_point_history;
            case "layout/include_mvvm_header_two_text_0":
                return R.layout.include_mvvm_header_two_text;
            // The doubled "activity" is part of the R.layout field name activity_activity_detail.
            // A key with only one "activity" would miss and return 0. getDataBinder binds this
            // layout with ActivityDetailBinding.
            case "layout/activity_activity_detail_0":
                return R.layout.activity_activity_detail;
            case "layout/package_goods_item_0":
                return R.layout.package_goods_item;
            // listitem_articles is one of three article layouts. activity_article_list and
            // activity_new_article_list are separate keys found elsewhere in this switch, and each
            // returns its own id.
            case "layout/listitem_articles_0":
                return R.layout.listitem_articles;
            case "layout/include_mvvm_header_back_0":
                return R.layout.include_mvvm_header_back;
            case "layout/recycle_discovery_news_item_0":
                return R.layout.recycle_discovery_news_item;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/include_empty_discovery_item_0":
                return R.layout.include_empty_discovery_item;
            case "layout/activity_login_quick_0":
                return R.layout.activity_login_quick;
            case "layout/activity_personal_info_0":
                return R.layout.activity_personal_info;
            case "layout/listitem_comment_0":
                return R.layout.listitem_comment;
            case "layout/activity_goods_list_mvvm_0":
                return R.layout.activity_goods_list_mvvm;
            case "layout/activity_modify_email_0":
                return R.layout.activity_modify_email;
            // The key carries the fragment_ prefix of its layout. getDataBinder binds that layout
            // with ArticleTabBinding, a class name without "Fragment", so the binding class name
            // cannot be derived from the key text.
            case "layout/fragment_article_tab_0":
                return R.layout.fragment_article_tab;
            case "layout/include_header_film_detail_0":
                return R.layout.include_header_film_detail;
            case "layout/activity_pay_success_0":
                return R.layout.activity_pay_success;
            case "layout/include_header_common_mvvm_0":
                return R.layout.include_header_common_mvvm;
            case "layout/activity_mine_info_0":
                return R.layout.activity_mine_info;
            case "layout/activity_reset_password_0":
                return R.layout.activity_reset_password;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_card_support_cinema_list_0":
                return R.layout.activity_card_support_cinema_list;
            case "layout/optional_goods_group_item_0":
                return R.layout.optional_goods_group_item;
            case "layout/activity_webview_new_0":
                return R.layout.activity_webview_new;
            // Only this exact text matches, and it mirrors the R.layout field
            // activity_member_card_recharege. activity_member_card_recharge_success_0, further
            // down, is a separate key and returns a different layout id.
            case "layout/activity_member_card_recharege_0":
                return R.layout.activity_member_card_recharege;
            case "layout/activity_pager_image_0":
                return R.layout.activity_pager_image;
            // The _mvvm part belongs to the key. "layout/listitem_film_schedule_0" matches nothing
            // and returns 0, while this full key returns R.layout.listitem_film_schedule_mvvm.
            case "layout/listitem_film_schedule_mvvm_0":
                return R.layout.listitem_film_schedule_mvvm;
            case "layout/recycle_item_favourable_0":
                return R.layout.recycle_item_favourable;
            case "layout/fragment_film_0":
                return R.layout.fragment_film;
            case "layout/selected_good_summary_group_0":
                return R.layout.selected_good_summary_group;
            case "layout/tab_item_0":
                return R.layout.tab_item;
            case "layout/grid_item_select_interest_industry_0":
                return R.layout.grid_item_select_interest_industry;
            case "layout/fragment_activity_0":
                return R.layout.fragment_activity;
            case "layout/activity_point_good_detail_0":
                return R.layout.activity_point_good_detail;
            case "layout/listitem_mine_card_level_0":
                return R.layout.listitem_mine_card_level;
            case "layout/listitem_good_detail_0":
                return R.layout.listitem_good_detail;
            case "layout/listitem_member_card_0":
                return R.layout.listitem_member_card;
            case "layout/activity_cinema_detail_0":
                return R.layout.activity_cinema_detail;
            case "layout/activity_select_privilege_0":
                return R.layout.activity_select_privilege;
            case "layout/listitem_ticket_pos_0":
                return R.layout.listitem_ticket_pos;
            // Resolves the activity_main_mvvm layout. getDataBinder later pairs that id with
            // ActivityMainMvvmBinding.
            case "layout/activity_main_mvvm_0":
                return R.layout.activity_main_mvvm;
            case "layout/grid_select_interests_0":
                return R.layout.grid_select_interests;
            case "layout/fragment_user_0":
                return R.layout.fragment_user;
            case "layout/listitem_my_coupons_0":
                return R.layout.listitem_my_coupons;
            case "layout/article_tab_list_item_0":
                return R.layout.article_tab_list_item;
            case "layout/activity_comment_reply_0":
                return R.layout.activity_comment_reply;
            case "layout/optional_goods_item_0":
                return R.layout.optional_goods_item;
            case "layout/activity_member_card_record_0":
                return R.layout.activity_member_card_record;
            case "layout/activity_mine_card_level_0":
                return R.layout.activity_mine_card_level;
            case "layout/selected_good_summary_item_0":
                return R.layout.selected_good_summary_item;
            case "layout/activity_modify_phone_0":
                return R.layout.activity_modify_phone;
            // activity_login_default_0 returns R.layout.activity_login_default, which
            // getDataBinder binds with LoginActivityBinding. The class name does not follow from
            // the layout name, so look up the pair in getDataBinder instead of deriving it.
            case "layout/activity_login_default_0":
                return R.layout.activity_login_default;
            case "layout/goods_item_0":
                return R.layout.goods_item;
            case "layout/activity_nearby_detail_0":
                return R.layout.activity_nearby_detail;
            case "layout/include_time_count_layout_mvvm_0":
                return R.layout.include_time_count_layout_mvvm;
            case "layout/activity_problem_feedback_0":
                return R.layout.activity_problem_feedback;
            case "layout/activity_member_card_bind_0":
                return R.layout.activity_member_card_bind;
            case "layout/recycle_item_actors_poster_0":
                return R.layout.recycle_item_actors_poster;
            case "layout/include_header_cinema_0":
                return R.layout.include_header_cinema;
            case "layout/activity_mine_messages_0":
                return R.layout.activity_mine_messages;
            case "layout/activity_coupon_list_0":
                return R.layout.activity_coupon_list;
            case "layout/activity_new_article_list_0":
                return R.layout.activity_new_article_list;
            case "layout/include_header_two_text_button_0":
                return R.layout.include_header_two_text_button;
            case "layout/activity_coupon_layout_0":
                return R.layout.activity_coupon_layout;
            case "layout/goods_group_item_0":
                return R.layout.goods_group_item;
            case "layout/activity_card_level_order_detail_0":
                return R.layout.activity_card_level_order_detail;
            case "layout/recycle_item_online_coupon_0":
                return R.layout.recycle_item_online_coupon;
            // Keys use both a "list_item_" prefix (list_item_poi_0,
            // list_item_select_level_valid_time_0) and a "listitem_" prefix. The underscore is
            // part of the exact match, so "layout/listitem_poi_0" returns 0.
            case "layout/list_item_poi_0":
                return R.layout.list_item_poi;
            case "layout/activity_select_interest_0":
                return R.layout.activity_select_interest;
            case "layout/listitem_film_stamp_view_mvvm_0":
                return R.layout.listitem_film_stamp_view_mvvm;
            case "layout/fragment_discovery_0":
                return R.layout.fragment_discovery;
            case "layout/activity_member_card_list_0":
                return R.layout.activity_member_card_list;
            case "layout/activity_buy_level_pay_success_0":
                return R.layout.activity_buy_level_pay_success;
            case "layout/adapter_coupon_0":
                return R.layout.adapter_coupon;
            case "layout/view_login_header_default_mvvm_0":
                return R.layout.view_login_header_default_mvvm;
            case "layout/activity_select_common_mvvm_0":
                return R.layout.activity_select_common_mvvm;
            case "layout/activity_nearby_0":
                return R.layout.activity_nearby;
            case "layout/privilege_goods_item_0":
                return R.layout.privilege_goods_item;
            case "layout/activity_login_user_name_0":
                return R.layout.activity_login_user_name;
            case "layout/activity_login_user_phone_0":
                return R.layout.activity_login_user_phone;
            case "layout/article_comment_item_0":
                return R.layout.article_comment_item;
            case "layout/fragment_cinema_0":
                return R.layout.fragment_cinema;
            case "layout/include_mvvm_header_ensure_back_0":
                return R.layout.include_mvvm_header_ensure_back;
            case "layout/activity_new_article_detail_0":
                return R.layout.activity_new_article_detail;
            case "layout/activity_select_option_0":
                return R.layout.activity_select_option;
            case "layout/recycle_item_coupon_0":
                return R.layout.recycle_item_coupon;
            case "layout/listitem_mvvm_paytool_0":
                return R.layout.listitem_mvvm_paytool;
            // The two screen_cinema list items differ only in the digit before "_0". Each digit
            // selects its own layout id, and getDataBinder binds them with
            // ListitemScreenCinema1Binding and ListitemScreenCinema2Binding.
            case "layout/listitem_screen_cinema1_0":
                return R.layout.listitem_screen_cinema1;
            case "layout/listitem_screen_cinema2_0":
                return R.layout.listitem_screen_cinema2;
            case "layout/activity_point_home_0":
                return R.layout.activity_point_home;
            case "layout/adapter_online_coupon_layout_0":
                return R.layout.adapter_online_coupon_layout;
            case "layout/discovery_card_introduction_0":
                return R.layout.discovery_card_introduction;
            case "layout/optional_goods_selection_item_0":
                return R.layout.optional_goods_selection_item;
            case "layout/include_header_discovery_0":
                return R.layout.include_header_discovery;
            case "layout/recycle_item_membercard_point_0":
                return R.layout.recycle_item_membercard_point;
            case "layout/activity_confirm_order_0":
                return R.layout.activity_confirm_order;
            case "layout/activity_article_list_0":
                return R.layout.activity_article_list;
            case "layout/activity_seat_0":
                return R.layout.activity_seat;
            case "layout/listitem_sub_good_0":
                return R.layout.listitem_sub_good;
            case "layout/activity_night_gird_0":
                return R.layout.activity_night_gird;
            case "layout/list_item_select_level_valid_time_0":
                return R.layout.list_item_select_level_valid_time;
            case "layout/include_header_common_0":
                return R.layout.include_header_common;
            case "layout/listitem_my_message_0":
                return R.layout.listitem_my_message;
            case "layout/listitem_film_mvvm_0":
                return R.layout.listitem_film_mvvm;
            case "layout/activity_film_comment_0":
                return R.layout.activity_film_comment;
            case "layout/gallery_item_film_show_0":
                return R.layout.gallery_item_film_show;
            case "layout/popup_screen_cinema_list_0":
                return R.layout.popup_screen_cinema_list;
            case "layout/include_mvvm_faill_refresh_0":
                return R.layout.include_mvvm_faill_refresh;
            case "layout/activity_my_orders_0":
                return R.layout.activity_my_orders;
            case "layout/activity_refund_ticket_0":
                return R.layout.activity_refund_ticket;
            case "layout/popup_choose_optional_food_0":
                return R.layout.popup_choose_optional_food;
            case "layout/item_to_comment_film_0":
                return R.layout.item_to_comment_film;
            case "layout/listitem_member_card_create_0":
                return R.layout.listitem_member_card_create;
            case "layout/grid_item_select_level_0":
                return R.layout.grid_item_select_level;
            case "layout/include_header_back_0":
                return R.layout.include_header_back;
            case "layout/activity_modify_password_0":
                return R.layout.activity_modify_password;
            case "layout/activity_to_comment_films_0":
                return R.layout.activity_to_comment_films;
            case "layout/activity_select_city_0":
                return R.layout.activity_select_city;
            case "layout/include_mvvm_schedule_bottom_bind_card_layout_0":
                return R.layout.include_mvvm_schedule_bottom_bind_card_layout;
            case "layout/header_nearby_poi_0":
                return R.layout.header_nearby_poi;
            case "layout/article_tab_header_0":
                return R.layout.article_tab_header;
            case "layout/include_header_film_0":
                return R.layout.include_header_film;
            case "layout/activity_member_card_apply_0":
                return R.layout.activity_member_card_apply;
            case "layout/discovery_article_detail_0":
                return R.layout.discovery_article_detail;
            // Matching is exact, so the key must carry the same spelling as the R.layout field
            // activity_select_cinema_show_activtiy. getDataBinder binds that id with
            // SelectCinemaShowBinding.
            case "layout/activity_select_cinema_show_activtiy_0":
                return R.layout.activity_select_cinema_show_activtiy;
            case "layout/activity_select_item_0":
                return R.layout.activity_select_item;
            case "layout/recycle_discovery_goods_item_0":
                return R.layout.recycle_discovery_goods_item;
            case "layout/activity_binding_phone_0":
                return R.layout.activity_binding_phone;
            case "layout/activity_cinema_map_0":
                return R.layout.activity_cinema_map;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/item_point_gift_0":
                return R.layout.item_point_gift;
            case "layout/activity_point_order_detail_0":
                return R.layout.activity_point_order_detail;
            case "layout/include_mvvm_schedule_bottom_login_layout_0":
                return R.layout.include_mvvm_schedule_bottom_login_layout;
            case "layout/activity_member_card_detail_0":
                return R.layout.activity_member_card_detail;
            case "layout/include_mvvm_header_width_right_text_0":
                return R.layout.include_mvvm_header_width_right_text;
            case "layout/item_show_date_0":
                return R.layout.item_show_date;
            case "layout/activity_buy_level_0":
                return R.layout.activity_buy_level;
            case "layout/activity_confirm_good_order_0":
                return R.layout.activity_confirm_good_order;
            case "layout/listitem_normal_0":
                return R.layout.listitem_normal;
            // Returns R.layout.activity_select_cinema_mvvm. getDataBinder binds it with
            // SelectCinemaActivityBinding, another pair whose class name differs from the layout
            // name.
            case "layout/activity_select_cinema_mvvm_0":
                return R.layout.activity_select_cinema_mvvm;
            case "layout/activity_member_card_recharge_success_0":
                return R.layout.activity_member_card_recharge_success;
            case "layout/listitem_comment_mvvm_0":
                return R.layout.listitem_comment_mvvm;
            case "layout/include_mvvm_cinema_info_0":
                return R.layout.include_mvvm_cinema_info;
            case "layout/activity_mine_points_0":
                return R.layout.activity_mine_points;
            case "layout/activity_point_order_status_0":
                return R.layout.activity_point_order_status;
            case "layout/activity_my_order_detail_0":
                return R.layout.activity_my_order_detail;
            case "layout/activity_comment_list_0":
                return R.layout.activity_comment_list;
            case "layout/recycle_discovery_card_item_0":
                return R.layout.recycle_discovery_card_item;
            case "layout/recycle_item_activity_0":
                return R.layout.recycle_item_activity;
            case "layout/activity_search_cinema_0":
                return R.layout.activity_search_cinema;
            case "layout/recycle_item_show_data_0":
                return R.layout.recycle_item_show_data;
            // recycle_item_activity_verticle_0 and recycle_item_activity_0 (a few cases earlier)
            // are separate keys. getDataBinder binds the first with RecycleItemActivityBinding and
            // the second with ActivityItemBinding, so the class names cross over relative to the
            // layout names.
            case "layout/recycle_item_activity_verticle_0":
                return R.layout.recycle_item_activity_verticle;
            case "layout/activity_film_detail_0":
                return R.layout.activity_film_detail;
            case "layout/listitem_card_level_privilege_0":
                return R.layout.listitem_card_level_privilege;
            case "layout/activity_mine_coupons_0":
                return R.layout.activity_mine_coupons;
            case "layout/article_detail_header_0":
                return R.layout.article_detail_header;
            case "layout/film_item_0":
                return R.layout.film_item;
            case "layout/activity_level_orders_0":
                return R.layout.activity_level_orders;
            case "layout/activity_select_film_show_0":
                return R.layout.activity_select_film_show;
            // listitem_my_coupons_new_0 and listitem_my_coupons_0 are distinct keys. Exact
            // matching keeps the shorter key from capturing the longer one, and each returns its
            // own id.
            case "layout/listitem_my_coupons_new_0":
                return R.layout.listitem_my_coupons_new;
            case "layout/pop_pay_detail_dialog_0":
                return R.layout.pop_pay_detail_dialog;
            case "layout/new_cinema_list_item_0":
                return R.layout.new_cinema_list_item;
            case "layout/listitem_my_points_0":
                return R.layout.listitem_my_points;
            case "layout/activity_modify_username_0":
                return R.layout.activity_modify_username;
            case "layout/activity_invoice_edit_0":
                return R.layout.activity_invoice_edit;
            case "layout/discovery_list_title_item_0":
                return R.layout.discovery_list_title_item;
            case "layout/activity_member_card_confirm_order_0":
                return R.layout.activity_member_card_confirm_order;
            // The last case in this switch. Placement has no effect, so a new key can be added
            // here or anywhere else among the cases.
            case "layout/article_tab_list_item_two_column_0":
                return R.layout.article_tab_list_item_two_column;
        }
        // Reached for any non-null string that matches no case. Android resource ids are never 0,
        // so 0 cannot be confused with a real layout. Passing it on to getDataBinder matches no
        // case there and yields null.
        return 0;
    }

    /**
     * Overload for a layout inflated as several root views. It ignores all three arguments and
     * returns null for every input, so a caller on this path always gets no binding object.
     */
    ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Binds one inflated root view to the binding class chosen by layoutId. It calls that class's
     * static bind(view, bindingComponent) and returns the result, passing both arguments on
     * unchanged. The method does not check that view was inflated from layoutId. Each returned
     * value must be assignable to ViewDataBinding for the method to compile, whether the class
     * name ends in Binding or Binder.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch compiles only while the
        // R.layout fields are static final ints. Unlike getLayoutId, the cases here run
        // alphabetically by layout name, though order again has no effect. Any id without a case,
        // including 0, skips to the final null return.
        switch (layoutId) {
            // Trace: getLayoutId("layout/activity_about_0") returns R.layout.activity_about.
            // Passing that id here selects this case and returns ActivityAboutBinding.bind(view,
            // bindingComponent).
            case R.layout.activity_about: {
                return ActivityAboutBinding.bind(view, bindingComponent);
            }
            // The layout activity_activity_detail is bound with ActivityDetailBinding, which drops
            // one "Activity" from the layout name. The pairing comes only from this case.
            case R.layout.activity_activity_detail: {
                return ActivityDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_article_list: {
                return ActivityArticleListBinding.bind(view, bindingComponent);
            }
            // BindingPhoneBinder ends in Binder rather than Binding. It still has to extend
            // ViewDataBinding, because this method's return type requires it.
            case R.layout.activity_binding_phone: {
                return BindingPhoneBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_buy_level: {
                return ActivityBuyLevelBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_buy_level_pay_success: {
                return ActivityBuyLevelPaySuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_level_order_detail: {
                return ActivityCardLevelOrderDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_support_cinema_list: {
                return ActivityCardSupportCinemaListBinding.bind(view, bindingComponent);
            }
            // activity_cinema_detail maps to CinemaDetailBinding, without the Activity prefix that
            // ActivityBuyLevelBinding and others keep. Neither naming pattern can be relied on
            // when adding a case.
            case R.layout.activity_cinema_detail: {
                return CinemaDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_cinema_map: {
                return CinemaMapBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_comment_list: {
                return CommentListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_comment_reply: {
                return CommentReplyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_confirm_good_order: {
                return ActivityConfirmGoodOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_confirm_order: {
                return ActivityConfirmOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coupon_layout: {
                return CouponLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coupon_list: {
                return CouponListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_film_comment: {
                return FilmCommentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_film_detail: {
                return FilmDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_goods_list_mvvm: {
                return ActivityGoodsListMvvmBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_invoice_edit: {
                return ActivityInvoiceEditBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_level_orders: {
                return ActivityLevelOrdersBinding.bind(view, bindingComponent);
            }
            // The login screen layout activity_login_default is bound by LoginActivityBinding. The
            // tag "layout/activity_login_default_0" resolves to this id in getLayoutId.
            case R.layout.activity_login_default: {
                return LoginActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_login_quick: {
                return ActivityLoginQuickBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_login_user_name: {
                return LoginUserNameBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_login_user_phone: {
                return LoginUserPhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_main_mvvm: {
                return ActivityMainMvvmBinding.bind(view, bindingComponent);
            }
            // The member card layouts use Binder-suffixed classes for apply, bind, confirm order,
            // recharge, recharge success and record, and Binding-suffixed classes for detail and
            // list.
            case R.layout.activity_member_card_apply: {
                return MemberCardApplyBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_bind: {
                return MemberCardBindBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_confirm_order: {
                return MemberCardConfirmOrderBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_detail: {
                return MemberCardDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_list: {
                return MemberCardListBinding.bind(view, bindingComponent);
            }
            // The id R.layout.activity_member_card_recharege selects MemberCardRechargeBinder. The
            // recharge success layout has its own case just below, with
            // MemberCardRechargeSuccessBinder.
            case R.layout.activity_member_card_recharege: {
                return MemberCardRechargeBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_recharge_success: {
                return MemberCardRechargeSuccessBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_member_card_record: {
                return MemberCardRecordBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_card_level: {
                return MineCardLevelBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_coupons: {
                return MineCouponsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_info: {
                return ActivityMineInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_messages: {
                return MineMessagesBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mine_points: {
                return ActivityMinePointsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_email: {
                return ActivityModifyEmailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_password: {
                return ModifyPasswordBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_phone: {
                return ModifyPhoneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_modify_username: {
                return ModifyUsernameBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_order_detail: {
                return ActivityMyOrderDetailBinding.bind(view, bindingComponent);
            }
            // activity_my_orders is bound with MyOrdersBinder, while activity_my_order_detail just
            // above uses ActivityMyOrderDetailBinding. Both suffix styles appear side by side.
            case R.layout.activity_my_orders: {
                return MyOrdersBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_nearby: {
                return NearbyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_nearby_detail: {
                return ActivityNearbyDetailBinding.bind(view, bindingComponent);
            }
            // activity_new_article_detail uses ArticleDetailBinding. article_detail_header uses
            // ArticleDetailHeaderBinding, and discovery_article_detail uses
            // DiscoveryArticleDetailBinding. These are three separate layouts and classes.
            case R.layout.activity_new_article_detail: {
                return ArticleDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_article_list: {
                return ActivityNewArticleListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_night_gird: {
                return ActivityNightGirdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pager_image: {
                return ActivityPagerImageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pay_success: {
                return ActivityPaySuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_personal_info: {
                return ActivityPersonalInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_good_detail: {
                return ActivityPointGoodDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_history: {
                return ActivityPointHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_home: {
                return ActivityPointHomeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_order_detail: {
                return PointOrderDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_point_order_status: {
                return PointOrderStatusBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_problem_commit_success: {
                return ProblemCommitSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_problem_feedback: {
                return ProblemFeedbackBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_ticket: {
                return RefundTicketBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_reset_password: {
                return ResetPasswordBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_search_cinema: {
                return SearchCinemaBinding.bind(view, bindingComponent);
            }
            // activity_seat maps to SeatBinder. The class name keeps neither the Activity prefix
            // nor the Binding suffix.
            case R.layout.activity_seat: {
                return SeatBinder.bind(view, bindingComponent);
            }
            // The id from getLayoutId("layout/activity_select_cinema_mvvm_0") reaches this case,
            // which returns SelectCinemaActivityBinding.bind(view, bindingComponent).
            case R.layout.activity_select_cinema_mvvm: {
                return SelectCinemaActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_cinema_show_activtiy: {
                return SelectCinemaShowBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_city: {
                return SelectCityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_common_mvvm: {
                return SelectCommonMvvmBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_film_show: {
                return ActivitySelectFilmShowBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_interest: {
                return SelectInterestBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_item: {
                return SelectItemBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_option: {
                return SelectOptionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_privilege: {
                return SelectPrivilegeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_setting: {
                return SettingActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_to_comment_films: {
                return ToCommentFilmsActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_user_register: {
                return UserRegisterBinder.bind(view, bindingComponent);
            }
            case R.layout.activity_webview: {
                return ActivityWebviewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_webview_new: {
                return ActivityWebviewNewBinding.bind(view, bindingComponent);
            }
            // adapter_coupon, adapter_online_coupon_layout, recycle_item_coupon and
            // recycle_item_online_coupon are four separate coupon layouts. Each has its own case,
            // and the two recycle_item ones map to CouponItemBinding and OnlineCouponBinding.
            case R.layout.adapter_coupon: {
                return AdapterCouponBinding.bind(view, bindingComponent);
            }
            case R.layout.adapter_online_coupon_layout: {
                return AdapterOnlineCouponLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.article_comment_item: {
                return ArticleCommentItemBinding.bind(view, bindingComponent);
            }
            case R.layout.article_detail_header: {
                return ArticleDetailHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.article_tab_header: {
                return ArticleTabHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.article_tab_list_item: {
                return ArticleTabListItemBinding.bind(view, bindingComponent);
            }
            case R.layout.article_tab_list_item_two_column: {
                return ArticleTabListItemTwoColumnBinding.bind(view, bindingComponent);
            }
            case R.layout.discovery_article_detail: {
                return DiscoveryArticleDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.discovery_card_introduction: {
                return DiscoveryCardIntroductionBinder.bind(view, bindingComponent);
            }
            case R.layout.discovery_list_title_item: {
                return DiscoveryListTitleItemBinding.bind(view, bindingComponent);
            }
            case R.layout.film_item: {
                return FilmItemBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_activity: {
                return FragmentActivityBinding.bind(view, bindingComponent);
            }
            // Among the fragment layouts, fragment_article_tab, fragment_cinema and fragment_film
            // map to classes without "Fragment" (ArticleTabBinding, CinemaBinding, FilmBinding).
            // fragment_activity, fragment_discovery and fragment_user keep it.
            case R.layout.fragment_article_tab: {
                return ArticleTabBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_cinema: {
                return CinemaBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_discovery: {
                return FragmentDiscoveryBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_film: {
                return FilmBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_user: {
                return FragmentUserBinding.bind(view, bindingComponent);
            }
            case R.layout.gallery_item_film_show: {
                return GalleryItemFilmShowBinding.bind(view, bindingComponent);
            }
            case R.layout.goods_group_item: {
                return GoodsGroupItemBinding.bind(view, bindingComponent);
            }
            case R.layout.goods_item: {
                return GoodsItemBinding.bind(view, bindingComponent);
            }
            case R.layout.grid_item_select_interest_industry: {
                return GridItemSelectInterestIndustryBinding.bind(view, bindingComponent);
            }
            case R.layout.grid_item_select_level: {
                return GridItemSelectLevelBinding.bind(view, bindingComponent);
            }
            case R.layout.grid_select_interests: {
                return GridSelectInterestsBinding.bind(view, bindingComponent);
            }
            // header_nearby_poi maps to NearbyPoiHeaderBinding, with the name parts in a different
            // order than the layout's. The layout's list rows, list_item_poi, map to
            // PoiItemBinding further down.
            case R.layout.header_nearby_poi: {
                return NearbyPoiHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.include_empty_discovery_item: {
                return EmptyDiscoveryItemBinding.bind(view, bindingComponent);
            }
            // include_header_activity is bound with HeaderActivityBinding, whereas the other
            // include_header_ layouts below keep the Include prefix in their class names.
            case R.layout.include_header_activity: {
                return HeaderActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_back: {
                return IncludeHeaderBackBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_cinema: {
                return IncludeHeaderCinemaBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_common: {
                return IncludeHeaderCommonBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_common_mvvm: {
                return IncludeHeaderCommonMvvmBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_common_mvvm2: {
                return IncludeHeaderCommonMvvm2Binding.bind(view, bindingComponent);
            }
            case R.layout.include_header_discovery: {
                return IncludeHeaderDiscoveryBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_film: {
                return IncludeHeaderFilmBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_film_detail: {
                return IncludeHeaderFilmDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.include_header_two_text_button: {
                return IncludeHeaderTwoTextButtonBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_cinema_info: {
                return CinemaInfoBinding.bind(view, bindingComponent);
            }
            // The id R.layout.include_mvvm_faill_refresh is bound by FailRefreshBinding.
            // getLayoutId reaches this id only through the exact key
            // "layout/include_mvvm_faill_refresh_0".
            case R.layout.include_mvvm_faill_refresh: {
                return FailRefreshBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_header_back: {
                return MvvmHeaderBackBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_header_ensure_back: {
                return MvvmHeaderEnsureBackBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_header_two_text: {
                return IncludeMvvmHeaderTwoTextBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_header_width_right_text: {
                return IncludeMvvmHeaderWidthRightTextBinding.bind(view, bindingComponent);
            }
            // The two schedule bottom layouts, bind_card and login, map to BindCardBottomBinding
            // and LoginBottomBinding. Both class names drop the include_mvvm_schedule_ part.
            case R.layout.include_mvvm_schedule_bottom_bind_card_layout: {
                return BindCardBottomBinding.bind(view, bindingComponent);
            }
            case R.layout.include_mvvm_schedule_bottom_login_layout: {
                return LoginBottomBinding.bind(view, bindingComponent);
            }
            case R.layout.include_time_count_layout_mvvm: {
                return TimeCountBinding.bind(view, bindingComponent);
            }
            case R.layout.item_point_gift: {
                return ItemPointGiftBinding.bind(view, bindingComponent);
            }
            // item_point_history maps to PointHistoryBinding, while activity_point_history
            // (handled earlier) maps to ActivityPointHistoryBinding. Choosing the wrong id binds
            // the view with the other class.
            case R.layout.item_point_history: {
                return PointHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.item_show_date: {
                return ShowDateBinding.bind(view, bindingComponent);
            }
            case R.layout.item_to_comment_film: {
                return ToCommentFilmBinding.bind(view, bindingComponent);
            }
            case R.layout.list_item_poi: {
                return PoiItemBinding.bind(view, bindingComponent);
            }
            case R.layout.list_item_select_level_valid_time: {
                return ListItemSelectLevelValidTimeBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_articles: {
                return ListitemArticlesBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_card_level_privilege: {
                return ListitemCardLevelPrivilegeBinding.bind(view, bindingComponent);
            }
            // listitem_comment maps to CommentItemBinding, and listitem_comment_mvvm just below
            // maps to CommentMvvmItemBinding. The two ids must stay distinct for each view to get
            // its own class.
            case R.layout.listitem_comment: {
                return CommentItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_comment_mvvm: {
                return CommentMvvmItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_film_mvvm: {
                return ListitemFilmMvvmBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_film_schedule_mvvm: {
                return FilmScheduleItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_film_stamp_view_mvvm: {
                return FilmStampItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_good_detail: {
                return GoodDetailItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_member_card: {
                return ListItemMemberCardBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_member_card_create: {
                return ListItemMemberCardCreateBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_mine_card_level: {
                return ListitemMineCardLevelBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_mvvm_paytool: {
                return ListitemMvvmPaytoolBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_my_coupons: {
                return ListitemMyCouponsBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_my_coupons_new: {
                return ListitemMyCouponsNewBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_my_message: {
                return ListitemMyMessageBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_my_points: {
                return ListitemMyPointsBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_normal: {
                return ListitemNormalBinding.bind(view, bindingComponent);
            }
            // The two screen_cinema rows are bound by classes named after the layouts with the
            // digit kept. These are ListitemScreenCinema1Binding here and
            // ListitemScreenCinema2Binding in the next case.
            case R.layout.listitem_screen_cinema1: {
                return ListitemScreenCinema1Binding.bind(view, bindingComponent);
            }
            case R.layout.listitem_screen_cinema2: {
                return ListitemScreenCinema2Binding.bind(view, bindingComponent);
            }
            case R.layout.listitem_sub_good: {
                return SubGoodItemBinding.bind(view, bindingComponent);
            }
            case R.layout.listitem_ticket_pos: {
                return TicketPosItemBinding.bind(view, bindingComponent);
            }
            case R.layout.new_cinema_list_item: {
                return NewCinemaListItemBinding.bind(view, bindingComponent);
            }
            case R.layout.optional_goods_group_item: {
                return OptionalGoodsGroupItemBinding.bind(view, bindingComponent);
            }
            case R.layout.optional_goods_item: {
                return OptionalGoodsItemBinding.bind(view, bindingComponent);
            }
            case R.layout.optional_goods_selection_item: {
                return OptionalGoodsSelectionItemBinding.bind(view, bindingComponent);
            }
            case R.layout.package_goods_item: {
                return PackageGoodsItemBinding.bind(view, bindingComponent);
            }
            case R.layout.pop_pay_detail_dialog: {
                return PopPayDetailDialogBinding.bind(view, bindingComponent);
            }
            case R.layout.popup_choose_optional_food: {
                return PopupChooseOptionalFoodBinding.bind(view, bindingComponent);
            }
            // popup_screen_cinema_list has its own class, PopupScreenCinemaListBinding, separate
            // from the two listitem_screen_cinema row bindings above.
            case R.layout.popup_screen_cinema_list: {
                return PopupScreenCinemaListBinding.bind(view, bindingComponent);
            }
            case R.layout.privilege_goods_item: {
                return PrivilegeGoodsItemBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_discovery_card_item: {
                return RecycleDiscoveryCardItemBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_discovery_goods_item: {
                return DiscoveryGoodsItemBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_discovery_news_item: {
                return DiscoveryNewsItemBinding.bind(view, bindingComponent);
            }
            // Crossover pair: recycle_item_activity maps to ActivityItemBinding, while
            // recycle_item_activity_verticle in the next case maps to RecycleItemActivityBinding.
            // A class name alone does not identify its layout.
            case R.layout.recycle_item_activity: {
                return ActivityItemBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_activity_verticle: {
                return RecycleItemActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_actors_poster: {
                return RecycleItemActorsPosterBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_coupon: {
                return CouponItemBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_favourable: {
                return RecycleItemFavourableBinding.bind(view, bindingComponent);
            }
            // recycle_item_membercard_point maps to MemberCardPointBinding. activity_mine_points
            // and listitem_my_points are separate layouts with their own cases.
            case R.layout.recycle_item_membercard_point: {
                return MemberCardPointBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_online_coupon: {
                return OnlineCouponBinding.bind(view, bindingComponent);
            }
            case R.layout.recycle_item_show_data: {
                return RecycleItemShowDataBinding.bind(view, bindingComponent);
            }
            case R.layout.selected_good_summary_group: {
                return SelectedGoodSummaryGroupBinding.bind(view, bindingComponent);
            }
            case R.layout.selected_good_summary_item: {
                return SelectedGoodSummaryItemBinding.bind(view, bindingComponent);
            }
            case R.layout.tab_item: {
                return TabItemBinding.bind(view, bindingComponent);
            }
            // Last case. view_login_header_default_mvvm maps to LoginHeaderDefaultBinding, and its
            // tag "layout/view_login_header_default_mvvm_0" leads here through getLayoutId.
            case R.layout.view_login_header_default_mvvm: {
                return LoginHeaderDefaultBinding.bind(view, bindingComponent);
            }
        }
        // Reached for any id with no case, including the 0 that getLayoutId returns for an unknown
        // or null tag. No exception is thrown, so callers must check for null before using the
        // binding.
        return null;
    }

    // Binding variable names, indexed by variable id.
    private static class VariableNames {
        /**
         * Position i holds the name for variable id i, as read by getVariableName. Index 0 is
         * "_all", and the remaining names run in ascending character order, so uppercase sorts
         * before lowercase ("oCItemClick" before "onActorItemClick"). Inserting a name shifts the
         * index, and so the id, of every later name. The array is built once, when VariableNames
         * is first initialized.
         */
        static String[] variableNames = {"_all", "activityClick",
         "activityLayoutId", "activityLowerMarginShow", "activityPosition",
         "activitySimpleVo", "activityUpperMarginShow", "actorPosition",
         "actorPoster", "ads", "allOptionalSelected", "article", "articleLayoutId",
         "articlePosition", "articles", "background", "bannerListener", "banners",
         "bottomDividerVisibility", "buyBtnText", "buyBtnVisibility", "buyButtonText",
         "callback", "cardLayoutId", "catalogs", "category", "check", "cinemaVo", "cinemas",
         "comment", "commentVo", "commonLayoutId", "contentVisible", "count",
         "countDownShow", "coupon", "couponAddLayoutId", "couponAddedPosition",
         "couponClick", "couponLayoutId", "couponPosition", "couponVo", "couponsItemLayoutId",
         "createDateLabel", "createOrderLabel", "detailLeftText", "detailRightText",
         "detailTitle", "drawable", "end", "ensure", "ensureText", "errMsg", "errMsg2",
         "errMsg2Show", "expandedGoods", "film", "filmPosterLayoutId",
         "filmScheduleDateLayoutId", "filmScheduleLayoutId", "gift", "good",
         "goodCountLabel", "goodPosition", "goodPriceLabel", "goodsLayoutId", "group",
         "handler", "handlers", "hasArticles", "hasBanners", "headerEnName", "headerName",
         "headerVm", "headimgUrl", "iconTextRes", "imageNormalPath", "imageSelectedPath",
         "imgUrl", "item", "itemPosition", "keeper", "leftLabel", "leftListener",
         "leftText", "leftVisibility", "likeCount", "likeStatus", "listItem",
         "listVisibility", "listener", "logic", "mapVisibility", "memberCard",
         "memberCardItemClick", "memberCardListLayoutId", "memberCardPointPosition",
         "memberCardPosition", "messageVo", "moreLabel", "moreVisibility", "myPoint",
         "name", "nickname", "noTicket", "oCItemClick", "onActorItemClick", "onArticleItemClick",
         "onCinemaClick", "onClickBack", "onClickCloseDetail", "onClickModifyPhone",
         "onClickRight", "onClickScheduleDate", "onCouponItemClick", "onDeleteCommonClick",
         "onFilmPosterSelectListener", "onGoodItemClick", "onItemClick", "onItemClickDelete",
         "onItemClickLike", "onMItemClick", "onPhoneClick", "onRechargeClick",
         "onShowDateClick", "onlineCoupon", "onlineCouponClick", "onlineCouponLayoutId",
         "onlineCouponPosition", "option", "optionValue", "optionVm", "order",
         "orderIdLabel", "payToolVo", "pointLayoutId", "pointStatusDrawable",
         "pointSufficient", "pointVo", "position", "privilege", "privilegeClick",
         "privilegeLayoutId", "privilegePosition", "privilegeVo", "promoCodeAddedPosition",
         "pullEnabled", "ratingOrLikeNumber", "rawGoods", "refreshButtonShow",
         "refreshImageShow", "refreshImgRes", "refreshViewShow", "rightBottomClick",
         "rightLabel", "rightListener", "rightText", "rightVisibility", "rights",
         "schedule", "scheduleDate", "selectCount", "selectItemId", "selectItemVo",
         "selected", "selection", "selectionCountLabel", "selectionDescription", "show",
         "showAllClick", "showMoreInfo", "showSummary", "skin", "skinKey", "supportInvoice",
         "textDate", "timeLeft", "timeVo", "tips", "title", "titleTextRes", "view",
         "vm", "vo", "wantToSee", "xiaoJianTou"};
    }
}
