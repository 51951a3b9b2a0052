/*
 * Wraps a goods model for a purchase screen and tracks how many the user has picked. Plain goods
 * count one per tap; goods of type 0 that have privilege tags step by the privilege minimum.
 * Optional-combo goods build each pick as a String array with one slot per category: addCandidate
 * starts it, the slots are filled, then confirmOptionalCandidate stores it in selections. Every
 * count change calls notifyChanged to refresh the bound views. The styled name and price getters
 * build spans from resource colours and dp sizes.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodVo extends BaseVo<GoodMo> {
  /**
   * Raw unit count; for type 0 it is a multiple of the privilege minimum, and
   * getSelectionCountLabel divides it back.
   */
  private int selectCount = 0;
  List<CategoryVO> cats;
  /**
   * The combo being built now; a null slot means that category has no pick yet.
   */
  private String[] selection;
  /**
   * Confirmed combos in the order they were added; removeLastOptionalCandidate drops from the end.
   */
  private List<String[]> selections = new ArrayList<String[]>();
  /**
   * Starts at -1; type 0 turns on privilege-step counting and the privilege-notice label.
   */
  private int type = -1;
  private boolean lastInGroup;
  private List<PrivilegeTagSimpleVo> privilegeTagVoList;
  /**
   * A null model is replaced with an empty GoodMo so the later getters can read fields without
   * null checks. Privilege tags are wrapped once here, and the list stays null when there are
   * none.
   */
  public GoodVo(GoodMo goodMo) {
    super(goodMo);
    if (mo == null) {
      mo = new GoodMo();
    }
    if (!CommonHelper.getInstance().isEmpty3(mo.privilegeTags)) {
      privilegeTagVoList = new ArrayList<PrivilegeTagSimpleVo>();
      for (PrivilegeTagSimpleMo privTag : mo.privilegeTags) {
        privilegeTagVoList.add(new PrivilegeTagSimpleVo(privTag));
      }
    }
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Two goods match only when both type and goods id are equal.
   */
  public boolean isTheSame(GoodVo goodVo) {
    return goodVo != null && goodVo.getType() == getType() && goodVo.getGoodsId().equals(getGoodsId());
  }

  public int getType() {
    return type;
  }

  public boolean isLastInGroup() {
    return lastInGroup;
  }

  public void setLastInGroup(boolean lastInGroup) {
    this.lastInGroup = lastInGroup;
  }

  public String getGoodsId(){
    return mo.goodsId;
  }

  public String getOrginalPrice(){
    return mo.standardPrice;
  }

  public String getName() {
    return mo.goodsName;
  }

  /**
   * Example: name "Cola" with description "Large" gives "Cola (Large)"; indices 0–4 get the 15dp
   * main colour and 4–12, the 8 characters " (Large)", get the 12dp secondary colour. With no
   * description only the name is styled.
   */
  public Spanned getFormatedName() {
    CommonHelper helper       = CommonHelper.getInstance();
    TicketBaseApplication      app          = TicketBaseApplication.getInstance();
    String            name         = mo.goodsName == null ? "" : mo.goodsName;
    String            description  = helper.isEmpty3(mo.description) ? null : (" (" + mo.description + ")");
    // Set span accordingly

    AbsoluteSizeSpan  sizeSpan     = new AbsoluteSizeSpan(helper.dp2px(15, app));
    AbsoluteSizeSpan  dSizeSpan    = new AbsoluteSizeSpan(helper.dp2px(12, app));
    ForegroundColorSpan colorSpanH = new ForegroundColorSpan(app.getResources().getColor(R.color.main_text));
    ForegroundColorSpan colorSpanHS= new ForegroundColorSpan(app.getResources().getColor(R.color.t2));
    String show = description == null ? name : (name + description);
    SpannableString retSb = new SpannableString(show);

    // Offset the two
    retSb.setSpan(sizeSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    retSb.setSpan(colorSpanH, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (description != null) {
      retSb.setSpan(dSizeSpan, name.length(), name.length() + description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      retSb.setSpan(colorSpanHS, name.length(), name.length() + description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return retSb;
  }

  /**
   * The price comes first, then two spaces, then the name. For a 3-character price and the name
   * "Cola", the price spans 0–3 and the name spans 5–9, which is why both name offsets add 2.
   */
  public Spanned getShowNameAndPrice() {
    if (mo == null || mo.goodsId == null) {
      return new SpannableString("");
    }
    CommonHelper helper    = CommonHelper.getInstance();
    TicketBaseApplication app = TicketBaseApplication.getInstance();
    AbsoluteSizeSpan sizeSpan  = new AbsoluteSizeSpan(helper.dp2px(13, app));
    AbsoluteSizeSpan dSizeSpan = new AbsoluteSizeSpan(helper.dp2px(12, app));
    ForegroundColorSpan colorSpanP = new ForegroundColorSpan(app.getResources().getColor(R.color.import_text));
    ForegroundColorSpan colorSpanN = new ForegroundColorSpan(app.getResources().getColor(R.color.main_text));
    String name  = getName() == null ? "" : getName();
    String price = getPriceLabel();
    String show = price + "  " + name;
    SpannableString retSb = new SpannableString(show);
    // Offset the two
    retSb.setSpan(sizeSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    retSb.setSpan(colorSpanP, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    retSb.setSpan(dSizeSpan, price.length() + 2, price.length() + name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    retSb.setSpan(colorSpanN, price.length() + 2, price.length() + name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return retSb;
  }

  public String getDescription() {
    return mo.description;
  }

  /**
   * A missing limit is written back into the model as 20, so later reads see 20 as well.
   */
  public int getMaxCanBuy() {
    if (mo.maxCanBuy == null) {
      mo.maxCanBuy =  20;
    }
    return mo.maxCanBuy;
  }

  public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
    return privilegeTagVoList;
  }

  public String getPrice(){
    return mo.displayPrice;
  }
  
  public String getPriceLabel() {
    return TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(getPrice());
  }

  /**
   * Type 0 shows the privilege notice instead of a price; otherwise an empty standard price gives
   * "".
   */
  public String getOriginalPriceLabel() {
    return type == 0 ?  mo.privilegeNotice : (!CommonHelper.getInstance().isEmpty3(getOrginalPrice()) ?
            TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(getOrginalPrice()) : "");
  }


  @Bindable
  public int getSelectCount(){
    return selectCount;
  }

  /**
   * For type 0 it reports packs rather than units. Example: minimum 2 and count 6 give 3. A
   * minimum of 0 or less is treated as 1 so the division cannot fail.
   */
  @Bindable
  public int getSelectionCountLabel() {
    if (type == 0) {
      int min = getPrivilegeMinCount();
      if (min <= 0) {
        min = 1;
      }
      return selectCount / min;
    }
    return selectCount;
  }

  // Text to display in button
  @Bindable
  public String getSelectionDescription() {
    // Counts the filled slots. Example: 3 slots with 2 filled use the "selection" string with (3,
    // 2); once all 3 are filled, the "ready" string is used with 3.
    int selectTotal = this.selection == null ? 0 : this.selection.length;
    int selectedCount = 0;
    if (selection != null) {
      for (String s : selection) {
        if (s != null) {
          selectedCount++;
        }
      }
    }
    return selectedCount != selectTotal ? TicketBaseApplication.getResString(R.string.optional_goods_selection_btn, selectTotal, selectedCount) : TicketBaseApplication.getResString(R.string.optional_goods_select_ready_btn, selectedCount);
  }

  @Bindable
  public boolean isAllOptionalSelected() {
    // A null selection counts as not selected, so the result is true only for an existing array
    // with no null slot.
    boolean ret = selection != null;
    if (selection != null) {
      for (String s : selection) {
        if (s == null) {
          ret = false;
          break;
        }
      }
    }
    return ret;
  }


  /**
   * Steps by the privilege minimum only for type 0 with tags; for example, a minimum of 2 moves
   * the count 0→2→4.
   */
  public void addSelectCount(){
    if (!CommonHelper.getInstance().isEmpty3(privilegeTagVoList) && type == 0) {
      selectCount += getPrivilegeMinCount();
    } else {
      selectCount += 1;
    }
    notifyChanged();
  }

  public void setSelectCount(int selectCount) {
    if (this.selectCount != selectCount) {
      this.selectCount = selectCount;
      notifyChanged();
    }
  }

  public void minusSelectCount(){
    // Decrements only from a positive count and uses the same step rule as addSelectCount.
    if(selectCount > 0){
      if (!CommonHelper.getInstance().isEmpty3(privilegeTagVoList) && type == 0) {
        selectCount -= getPrivilegeMinCount();
      } else {
        selectCount -= 1;
      }
      notifyChanged();
    }
  }

  public String getPicUrl() {
    return mo.picUrl;
  }
  public int getRequireSeatCount() {
    return mo.requireSeatCount;
  }
  public int getGoodsCount() {
    return mo.goodsCount;
  }
  public int getPrivilegeMaxCount() {
    return mo.privilegeMaxCount;
  }
  public int getPrivilegeMinCount() {
    return mo.privilegeMinCount;
  }
  public String getPrivilegeNotice() {
    return mo.privilegeNotice;
  }
  public String getActivityTag() {
    return mo.activityTag;
  }
  public String getCinemaLinkId() {
    return mo.cinemaLinkId;
  }
  public String getGoodsPrivilegePrice() {
    return mo.goodsPrivilegePrice;
  }

  public String getPriceSum(){
    return getPriceLabel() + " X " + selectCount;
  }

  /**
   * Returns null for an empty category list. The built list is cached in cats, so it is filled by
   * CategoryBuilder once and later changes to the model's categories are not reflected.
   */
  public List<CategoryVO> getCategories() {
    if (mo.category == null || mo.category.size() == 0) {
      return null;
    }
    if (cats == null) {
      cats = new ArrayList<CategoryVO>(mo.category.size());
      Observable.from(mo.category).forEach(new CategoryBuilder(this));
    }
    return cats;
  }

  /**
   * Indexes straight into the category and node lists, so cat and pos must be in range.
   */
  public String getSubId(int cat, int pos) {
    return mo.category.get(cat).goodsNodes.get(pos).goodsId;
  }

  // null possible if id was not currently available
  public String getSubName(int cat, String id) {
    // The loop variable shadows the field mo, so each comparison is against a choice node, not the
    // goods itself.
    final List<GoodMo> choices = mo.category.get(cat).goodsNodes;
    String ret = null;

    for (GoodMo mo : choices) {
      if (mo.goodsId.equals(id)) {
        ret = mo.goodsName;
        break;
      }
    }
    return ret;
  }

  public boolean isHasPrivillege() {
    return !CommonHelper.getInstance().isEmpty3(mo.privilegeTags);
  }

  /**
   * Both privilege texts come from the first tag only; without tags they are "".
   */
  public String getPrivText1() {
    return isHasPrivillege() ? mo.privilegeTags.get(0).shortActivityTag : "";
  }

  public String getPrivText2() {
    return isHasPrivillege() ? mo.privilegeTags.get(0).tag : "";
  }

  @Bindable
  public String[] getSelection() {
    return selection;
  }

  public List<String[]> getSelections() {
    return selections;
  }

  public void clearOptional() {
    selection = null;
  }

  /**
   * A combo with any empty slot is discarded instead of stored. Either way the working selection
   * is cleared, so the next combo needs a new addCandidate call.
   */
  public void confirmOptionalCandidate() {
    if (selection == null) {
      return;
    }
    boolean complete = true;
    for (String s : selection) {
      if (s == null) {
        complete = false;
        break;
      }
    }
    if (complete) {
      addSelectCount();
      selections.add(selection);
    }
    selection = null;
  }

  /**
   * Ties removal of the last stored combo to a positive count, keeping selections and the count in
   * step when the count moves by one per combo.
   */
  public void removeLastOptionalCandidate() {
    selection = null;
    if (selectCount > 0) {
      selections.remove(selections.size() - 1);
      minusSelectCount();
    }
  }

  public void removeCurrentSelection(int index) {
    if (index < 0 || selections == null || index >= selections.size()) {
      return;
    }

    // Removes the combo at that position and lowers the count by one step; an out-of-range index
    // changes nothing.
    selections.remove(index);
    minusSelectCount();
  }

  public void addCandidate() {
    // Sizes the array to the number of categories, so getCategories must return non-null here.
    selection = new String[getCategories().size()];
  }

  // Data-binding property ids
  public void notifyChanged() {
    // These ids must match the generated binding ids of the @Bindable getters for the views to
    // refresh.
    notifyPropertyChanged(161);
    notifyPropertyChanged(166);
    notifyPropertyChanged(167);
    notifyPropertyChanged(10);
  }

}
