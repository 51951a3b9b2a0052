/*
 * Drives the card-level purchase screen. It loads level goods and pay tools through OrderService
 * and turns the goods into one PriceGroupVo per level, each holding its valid-date PriceItemVo
 * items. It exposes observable price, description and agreement state for data binding. Click
 * listeners feed selection back: LevelSelectListener calls selectLevel, which refills the
 * valid-date list, and ValidDateSelectListener writes the chosen item's price, goods id and day
 * into the presenter's fields. confirmPurchase checks level, valid date and agreement before
 * opening the pay-tool dialog, whose PayDialogCallback then calls createOrder with those fields.
 * Requests are tagged with this object's hashCode so onStop can cancel them.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.util.SparseArray;
import android.widget.GridView;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.ItemAdapter;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PriceGroupVo;
import com.quanonix.ticket.app.presenter.vModel.PriceItemVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.requestMo.CreateLevelGoodsOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardLevelPresenter extends ActivityViewModel {
    /**
     * Also used by CardLevelGoodsCallback as its log tag.
     */
    static final String TAG = CardLevelPresenter.class.getSimpleName();
    /**
     * onActivityResult reacts only to this code with RESULT_OK; OrderPayCallback opens the pay
     * success screen with the same literal 200.
     */
    private static final int REQUEST_CODE_PAY = 200;

    /**
     * Set by ValidDateSelectListener from the item's quantity field, which bindLevelGoods fills
     * with the levelGoodsId. It is 0 until a valid date is clicked, and loadPayTools sends
     * whatever it holds at that moment.
     */
    public int selectedGoodsId;
    /**
     * Holds the chosen item's day string, not notice text; createOrder sends it, and
     * OrderPayCallback passes it on as the valid date.
     */
    public String selectedLevelNotice;
    /**
     * Null until PayInfoCallback picks the first tool; PayToolSelectListener changes it
     * afterwards.
     */
    String selectedPayToolId;

    /**
     * Starts as the currency string followed by 0 and is replaced by the price text of the
     * selected valid-date item.
     */
    public ObservableField<String> totalPrice = new ObservableField<>(TicketApplication.getResString(R.string.money) + "0");
    public ObservableField<String> selectedLevelDesc = new ObservableField<>();
    /**
     * Gate checked by confirmPurchase; it is set by toggleAgreement, showPurchaseNotice and
     * PurchaseNoticeClickListener.
     */
    public ObservableBoolean agreedToNotice = new ObservableBoolean(false);

    /**
     * Null until selectLevel accepts a visible level; confirmPurchase stops with a toast while it
     * is null.
     */
    public PriceGroupVo selectedLevel;
    /**
     * Observable list shared with levelRecycleAdapter; the positions passed by LevelSelectListener
     * index this list.
     */
    public List<PriceGroupVo> levelList = new ObservableArrayList<PriceGroupVo>();
    private ItemAdapter<PriceGroupVo, Skin> levelAdapter;
    private ObservableListHolder<PriceGroupVo> levelRecycleAdapter;
    private AdapterItemListener levelClickListener = new LevelSelectListener(this);
    private AdapterItemListener validDateClickListener = new ValidDateSelectListener(this);
    private ItemAdapter<PriceItemVo, Skin> validDateAdapter;
    /**
     * Refilled by selectLevel with the selected level's items in the same order, so
     * ValidDateSelectListener can index selectedLevel.getItems() with a row position from this
     * list.
     */
    public List<PriceItemVo> validDateList = new ObservableArrayList<PriceItemVo>();
    private ObservableListHolder<PriceItemVo> validDateRecycleAdapter;
    /**
     * The price string of the chosen valid-date item; it is sent as the payment amount.
     */
    public String selectedValidDatePrice = "0";


    /**
     * Set to a RESULT_OK value by onActivityResult after the pay success screen returns OK, which
     * notifies its observers.
     */
    public ObservableField<ActivityResult> activityResult = new ObservableField<>();

    /**
     * Passed to the pay-tool dialog; its shouldDismiss closes the dialog and then creates the
     * order.
     */
    private DialogDismissGuard payDialogCallback = new PayDialogCallback(this);
    private SparseArray<AdapterItemListener> payToolViewTypes;
    /**
     * Created once by refreshPayToolAdapter and reused for every pay dialog; PayToolSelectListener
     * calls refreshItems on it after a tap.
     */
    BaseRecycleViewAdapter payToolAdapter;

    /**
     * Position in levelList of the level whose number equals the member's current one; it stays 0
     * if no level matches.
     */
    int currentLevelIndex = 0;
    /**
     * PayInfoCallback replaces this list object, so refreshPayToolAdapter builds a new holder
     * around the current list each time the dialog opens.
     */
    List<PayToolVo> payToolList = new ArrayList<>();

    private OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
    /**
     * Written by OrderPayCallback from the order response.
     */
    String orderId;
    /**
     * Empty until the goods response arrives; showPurchaseNotice parses it as HTML and shows the
     * plain text.
     */
    String purchaseNoticeHtml = "";
    /**
     * Starts at 0, matching the first tool that PayInfoCallback picks as the default id.
     */
    int selectedPayToolIndex;
    private Skin skin;
    private Dialog payDialog;
    private ObservableListHolder<PayToolVo> payToolAdapterHolder;

    /**
     * initAdapters reads the activity kept by the superclass and builds the adapters before any
     * data, so views can be bound right after construction.
     */
    public CardLevelPresenter(Activity activity) {
        super(activity);
        initAdapters();
    }


    /**
     * levelAdapter exists from construction on, so the grid can be bound before the goods arrive.
     */
    public void bindGridView(GridView grid) {
        grid.setAdapter(levelAdapter);

    }

    public void bindListView(ListView list) {
        list.setAdapter(validDateAdapter);
    }

    private void initAdapters() {
        levelAdapter = new ItemAdapter<PriceGroupVo, Skin>(activity, R.layout.grid_item_select_level);
        validDateAdapter = new ItemAdapter<PriceItemVo, Skin>(activity, R.layout.list_item_select_level_valid_time);

        // Must run before setHolder, because it creates the two holders attached on the next
        // lines.
        setupAdapterRecycler();
        levelAdapter.setHolder(levelRecycleAdapter);
        validDateAdapter.setHolder(validDateRecycleAdapter);
    }

    /**
     * Wraps each observable list in a holder with the same binding ids and registers its click
     * listener under key 118. Clicks on level cells reach LevelSelectListener, and clicks on
     * valid-date rows reach ValidDateSelectListener.
     */
    public void setupAdapterRecycler() {
        levelRecycleAdapter = new ObservableListHolder<PriceGroupVo>(levelList, 183, 80);
        SparseArray<AdapterItemListener> viewTypes = new SparseArray<>();
        viewTypes.append(118, levelClickListener);
        levelRecycleAdapter.setViewTypeAdapters(viewTypes);

        validDateRecycleAdapter = new ObservableListHolder<PriceItemVo>(validDateList, 183, 80);
        SparseArray<AdapterItemListener> viewTypes2 = new SparseArray<>();
        viewTypes2.append(118, validDateClickListener);
        validDateRecycleAdapter.setViewTypeAdapters(viewTypes2);
    }

    /**
     * Both requests go out at once and complete independently; the pay tools are asked for with
     * the selectedGoodsId held at this moment.
     */
    public void refresh() {
        loadLevelGoods();
        loadPayTools();
    }

    public void toggleAgreement() {
        //切换是否同意购买须知
        if (agreedToNotice.get()) {
            agreedToNotice.set(false);
        } else {
            agreedToNotice.set(true);
        }
    }

    /**
     * The skin is passed to the notice and pay dialogs; it is null until set.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    /**
     * Agreement is set as soon as the dialog is shown, before its button in
     * PurchaseNoticeClickListener is pressed.
     */
    public void showPurchaseNotice() {
        String title = TicketBaseApplication.getResString(R.string.purchase_notice);
        String content = Html.fromHtml(purchaseNoticeHtml).toString();
        String buttonText = TicketBaseApplication.getResString(R.string.have_read_purchase_notice);
        DialogHelper.getInstance().showCommonDialog(activity, title, content, buttonText, skin, new PurchaseNoticeClickListener(this));
        agreedToNotice.set(true);
    }

    /**
     * The response goes to CardLevelGoodsCallback, which binds the goods, selects the current
     * level and stores the notice.
     */
    public void loadLevelGoods() {
        orderService.getCardLevelGoods(CardLevelPresenter.this.hashCode(), new CardLevelGoodsCallback(this));
    }

    /**
     * Builds one group per entry of levels and attaches, as items, every forSaleLevels entry with
     * the same levelId. Each item carries validDate as day, the price, and the levelGoodsId in the
     * quantity field. Nothing is built unless both lists are non-empty. Example: levels A (id 1)
     * and B (id 2) with offers 1/365, 1/30 and 2/90 give A the items 30 then 365, with 365
     * enabled, and give B the single item 90.
     */
    public void bindLevelGoods(CardLevelGoodsMo cardLevelGoods) {
        if (cardLevelGoods != null) {
            if (cardLevelGoods.forSaleLevels.size() > 0 && cardLevelGoods.levels.size() > 0) {
                for (int i = 0; i < cardLevelGoods.levels.size(); i++) {
                    CardLevelForSaleInfo levelGoods = cardLevelGoods.levels.get(i);
                    PriceGroupVo groupVo = new PriceGroupVo();
                    // index holds the levelId and type holds the levelNumber; later matching uses
                    // these, not list positions.
                    groupVo.setIndex(levelGoods.levelId);
                    groupVo.setSubtitle(levelGoods.levelName);
                    groupVo.setType(levelGoods.levelNumber);
                    for (CardLevelForSaleInfo validDateGoods : cardLevelGoods.forSaleLevels) {
                        if (validDateGoods.levelId == groupVo.index) {
                            PriceItemVo item = new PriceItemVo();
                            item.setDay(validDateGoods.validDate);
                            item.setPrice(validDateGoods.price);
                            item.setQuantity(validDateGoods.levelGoodsId);
                            groupVo.getItems().add(item);
                        }
                    }
                    //要升序排列
                    Collections.sort(groupVo.getItems(), new ValidDateComparator(this));
                    // Only the item with the longest validity is enabled after the ascending sort.
                    // A level with no matching forSaleLevels entry has no item to enable.
                    if (!groupVo.getItems().isEmpty()) {
                        groupVo.getItems().get(groupVo.getItems().size() - 1).enabled.set(true);
                    }
                    // Each matching rights text is followed by a newline, the last one too; a
                    // level with no rights gets an empty title.
                    StringBuilder desc = new StringBuilder();
                    for (int j = 0; j < cardLevelGoods.rights.size(); j++) {
                        CardLevelRightsInfo rightsInfo = cardLevelGoods.rights.get(j);
                        if (rightsInfo.levelId == groupVo.getIndex()) {
                            desc.append(rightsInfo.rightsDesc + "\n");
                        }
                    }
                    groupVo.setTitle(desc.toString());

                    levelList.add(groupVo);
                }

                levelRecycleAdapter.replaceItems(levelList);
                // Levels numbered below the current one are hidden, so selectLevel refuses them;
                // the level equal to the current number sets currentLevelIndex. Example: current
                // number 2 with levels numbered 1, 2 and 3 hides the first and sets the index to
                // 1.
                for (int i = 0; i < levelList.size(); i++) {
                    PriceGroupVo groupVo = levelList.get(i);
                    if (groupVo.getType() < cardLevelGoods.currentLevelNumber) {
                        groupVo.visible.set(false);
                    }
                    if (groupVo.getType() == cardLevelGoods.currentLevelNumber) {
                        currentLevelIndex = i;
                    }
                }
            }
        }
    }

    /**
     * An index at or past the list end, or a hidden level, changes nothing. Otherwise the level is
     * expanded, the others are collapsed by comparing index, and the valid-date list is refilled.
     * The price of the first selected item becomes the total; if no item is selected, totalPrice
     * and selectedValidDatePrice keep their earlier values.
     */
    public void selectLevel(int index) {
        if (levelList.size() > index) {
            //如果该等级不可选
            if (!levelList.get(index).visible.get()) {
                return;
            }
            selectedLevel = levelList.get(index);
            selectedLevel.expanded.set(true);
            for (PriceGroupVo level : levelList) {
                if (level.index != selectedLevel.index) {
                    level.expanded.set(false);
                }
            }
            //有效期集合重置
            validDateList.clear();
            validDateList.addAll(selectedLevel.getItems());
            validDateRecycleAdapter.replaceItems(validDateList);
            selectedLevelDesc.set(selectedLevel.getTitle());
            for (PriceItemVo priceItem : selectedLevel.getItems()) {
                if (priceItem.selected.get()) {
                    totalPrice.set(priceItem.getPriceText());
                    selectedValidDatePrice = priceItem.getPrice();
                    return;
                }
            }
        }
    }

    /**
     * The result goes to PayInfoCallback, which replaces payToolList and picks the first tool's
     * id.
     */
    public void loadPayTools() {
        orderService.getLevelGoodsPayInfo(this.hashCode(), selectedGoodsId, new PayInfoCallback(CardLevelPresenter.this));
    }

    /**
     * Checks run in order (level, then a selected valid date, then agreement), and the first
     * failing check shows its toast and returns; the pay dialog opens only when all three pass.
     */
    public void confirmPurchase() {
        if (selectedLevel == null) {
            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_choose_level));
            return;
        }

        boolean isValidDateSelected = false;
        for (PriceItemVo priceItem : selectedLevel.getItems()) {
            if (priceItem.selected.get()) {
                isValidDateSelected = true;
            }
        }
        if (!isValidDateSelected) {
            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_choose_valid_date));
            return;
        }

        if (!agreedToNotice.get()) {
            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.toast_read_check_purchase_notice));
            return;
        }

        showPayDialog();

    }

    /**
     * The holder is rebuilt before the selected tool is marked, so both act on the current
     * payToolList. The amount is selectedValidDatePrice formatted by MemberCardPresenter, and a
     * null dialog is simply not shown.
     */
    public void showPayDialog() {
        refreshPayToolAdapter();
        PayToolListVo.selectPayTool(payToolList, selectedPayToolIndex);
        payDialog = DialogHelper.getInstance().createPayToolDialogWithAnimation(activity,
                activity.getString(R.string.select_pay_tool),
                null, true,
                MemberCardPresenter.getInstance().formatPayValue(selectedValidDatePrice, -1, "", 403),
                "", "", payToolAdapter, payToolAdapterHolder, DialogHelper.MAX_DIALOG_HEIGHT,
                payDialogCallback, -1, skin);
        if (payDialog != null) {
            payDialog.show();
        }
    }

    /**
     * The adapter and its listener map are made once. The holder is remade on every call, after
     * the old one's listener map is set to null, because PayInfoCallback may have replaced
     * payToolList since the last dialog.
     */
    private void refreshPayToolAdapter() {
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter(R.layout.listitem_mvvm_paytool);
            payToolViewTypes = new SparseArray<>();
            payToolViewTypes.append(118, new PayToolSelectListener(this));
        }
        if (payToolAdapterHolder != null) {
            payToolAdapterHolder.setViewTypeAdapters((SparseArray<AdapterItemListener>) null);
        }
        payToolAdapterHolder = new ObservableListHolder<>(payToolList, 134, 139, true);
        payToolAdapterHolder.setViewTypeAdapters(payToolViewTypes);
    }

    /**
     * Reads the selection fields written by the listeners; selectedLevel must be non-null, which
     * confirmPurchase checks before the dialog that leads here.
     */
    public void createOrder() {
        CreateLevelGoodsOrderRequestMo orderRequest = new CreateLevelGoodsOrderRequestMo(selectedGoodsId, selectedLevel.index, selectedLevelNotice, selectedValidDatePrice, selectedPayToolId);
        orderService.createLevelGoodsOrder(activity, this.hashCode(), orderRequest, new OrderPayCallback(this));
    }

    /**
     * Only an OK result for request code 200 is published through activityResult; every result
     * still goes to the superclass first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_PAY == requestCode) {
            activityResult.set(new ActivityResult(Activity.RESULT_OK, null));
        }
    }

    /**
     * Closes the pay and loading dialogs and cancels the requests registered under this
     * presenter's hashCode.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissPayDialog();
        orderService.cancel(this.hashCode());
    }

    /**
     * Called from onStop and from PayDialogCallback before the order is created; it dismisses the
     * loading dialog even when there is no pay dialog.
     */
    final void dismissPayDialog() {
        if (payDialog != null) {
            DialogHelper.getInstance().dismissDialog(payDialog);
        }
        DialogHelper.getInstance().dismissLoading();
    }
}
