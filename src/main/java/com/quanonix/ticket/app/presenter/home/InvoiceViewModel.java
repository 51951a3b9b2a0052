/*
 * Edits invoice settings and returns them to the calling activity. loadInvoice copies an existing
 * InvoiceInfo into observable fields, and onInvoiceTypeChanged and onAccountTypeChanged update the
 * tip and hint text as the user switches options. confirm checks the fields for the chosen invoice
 * type and builds a fresh InvoiceInfo plus a summary string, then returns both as the activity
 * result. A failed check shows a toast and keeps the screen open.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.util.Validators;

public class InvoiceViewModel extends ActivityViewModel {

    /**
     * Holds the loaded info so onAccountTypeChanged can restore the stored code for each account
     * type; confirm replaces it with a newly built object.
     */
    public InvoiceInfo invoiceInfo;
    /**
     * Starts as "", the case that confirm accepts without any field checks.
     */
    public ObservableField<String> invoiceType = new ObservableField<>("");
    public ObservableField<String> loveCode = new ObservableField<>();
    public ObservableField<String> uniformNumber = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Defaults to "MOBILE", so a personal invoice with no chosen account type is checked as a
     * mobile barcode.
     */
    public ObservableField<String> accountType = new ObservableField<>("MOBILE");
    public ObservableField<String> codeInput = new ObservableField<>();
    public ObservableField<String> codeHint = new ObservableField<>(TicketBaseApplication.getResString(R.string.mobile_phone_bar_code_input_hint));
    public ObservableField<String> tipsText = new ObservableField<>(TicketBaseApplication.getResString(R.string.no_information_invoice_tips));

    public InvoiceViewModel(Activity activity) {
        super(activity);
    }

    public void loadInvoice(InvoiceInfo invoiceInfo){
        if (invoiceInfo != null) {
            this.invoiceInfo = invoiceInfo;
            // An empty handle method keeps the default type and tip text.
            if (!StringUtils2.isEmpty(invoiceInfo.getHandleMethod())) {
                onInvoiceTypeChanged(invoiceInfo.getHandleMethod());
            }
            // Called even when the stored account type is empty; onAccountTypeChanged then changes
            // nothing.
            onAccountTypeChanged(invoiceInfo.getAccountType());
            if (!StringUtils2.isEmpty(invoiceInfo.getLoveCode())) {
                this.loveCode.set(invoiceInfo.getLoveCode());
            }
            if (!StringUtils2.isEmpty(invoiceInfo.getUniformNumber())) {
                this.uniformNumber.set(invoiceInfo.getUniformNumber());
            }

            if (!StringUtils2.isEmpty(invoiceInfo.getTitle())) {
                this.title.set(invoiceInfo.getTitle());
            }
        }
    }

    public void onInvoiceTypeChanged(String invoiceType){
        this.invoiceType.set(invoiceType);
        // An unlisted type still updates invoiceType but keeps the previous tip text.
        switch (invoiceType){
            case "":
                tipsText.set(TicketBaseApplication.getResString(R.string.no_information_invoice_tips));
                break;
            case "GIFT_INVOICE":
                tipsText.set(TicketBaseApplication.getResString(R.string.love_code_invoice_tips));
                break;
            case "PERSONAL_INVOICE":
                tipsText.set(TicketBaseApplication.getResString(R.string.individual_households_tips));
                break;
            case "COMPANY_INVOICE":
                tipsText.set(TicketBaseApplication.getResString(R.string.company_households_tips));
                break;
        }
    }

    public void onAccountTypeChanged(String accountType) {
        // Also restores the code stored in the loaded info for the new account type, so switching
        // between MOBILE and MOICA shows each one's stored value. When nothing is stored, the
        // typed text stays.
        if (!StringUtils2.isEmpty(accountType)) {
            this.accountType.set(accountType);
            switch (accountType) {
                case "MOBILE":
                    codeHint.set(TicketBaseApplication.getResString(R.string.mobile_phone_bar_code_input_hint));
                    if(invoiceInfo != null && StringUtils2.isEmpty(invoiceInfo.getMobileCode()) == false){
                        codeInput.set(invoiceInfo.getMobileCode());
                    }
                    break;
                case "MOICA":
                    codeHint.set(TicketBaseApplication.getResString(R.string.person_certificate_input_hint));
                    if(invoiceInfo != null && StringUtils2.isEmpty(invoiceInfo.getMoica()) == false){
                        codeInput.set(invoiceInfo.getMoica());
                    }
                    break;
            }
        }
    }

    public void confirm(){
        if(activity != null) {
            Intent intent = new Intent();
            // A fresh object is built, so only the fields checked for the chosen type are
            // returned; values from the loaded info for other types are dropped.
            invoiceInfo = new InvoiceInfo();
            invoiceInfo.setHandleMethod(invoiceType.get());
            StringBuilder invoiceStrBuilder = new StringBuilder();
            // Each case either appends its summary and goes on to set the result below, or shows a
            // toast and returns with no result set and the activity still open.
            switch (invoiceType.get()) {
                case "":
                    invoiceStrBuilder.append(TicketBaseApplication.getResString(R.string.no_information_invoice));
                    break;
                case "GIFT_INVOICE":
                    String loveCode = this.loveCode.get();
                    // Input is trimmed before the check and before storing, e.g. " X " that passes
                    // isLoveCode is stored as "X" and the summary ends with "-X".
                    if (!StringUtils2.isEmpty(loveCode) && Validators.isLoveCode(loveCode.trim())) {
                        invoiceInfo.setLoveCode(loveCode.trim());
                        invoiceStrBuilder.append(TicketBaseApplication.getResString(R.string.donated));
                        invoiceStrBuilder.append("-" + invoiceInfo.getLoveCode());
                    } else {
                        CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.love_code_input_tips));
                        return;
                    }
                    break;
                case "PERSONAL_INVOICE":
                    invoiceStrBuilder.append(TicketBaseApplication.getResString(R.string.personal));
                    invoiceInfo.setAccountType(accountType.get());
                    // Any account type other than "MOBILE" is checked as a person certificate.
                    if ("MOBILE".equals(accountType.get())) {
                        String mobileCode = codeInput.get();
                        if (!StringUtils2.isEmpty(mobileCode) && Validators.isMobileCode(mobileCode.trim())) {
                            invoiceInfo.setMobileCode(mobileCode.trim());
                            invoiceStrBuilder.append("-" + TicketBaseApplication.getResString(R.string.mobile_phone_bar_code));
                            invoiceStrBuilder.append("(" + invoiceInfo.getMobileCode() + ")");
                        } else {
                            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.mobile_phone_bar_code_input_tips));
                            return;
                        }
                    } else {
                        // 人证
                        String person = codeInput.get();
                        if (!StringUtils2.isEmpty(person) && Validators.isMoica(person.trim())) {
                            invoiceInfo.setMoica(person.trim());
                            invoiceStrBuilder.append("-" + TicketBaseApplication.getResString(R.string.person_certificate));
                            invoiceStrBuilder.append("(" + invoiceInfo.getMoica() + ")");
                        } else {
                            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.person_certificate_input_tips));
                            return;
                        }
                    }
                    break;
                case "COMPANY_INVOICE":

                    String uniform = uniformNumber.get();
                    String titleStr = title.get();
                    // The uniform number is checked before the title, so when both are bad the
                    // uniform number message shows; the title only has to be non-empty.
                    if (!StringUtils2.isEmpty(uniform) && Validators.isUniformNumber(uniform.trim())) {
                        if(StringUtils2.isEmpty(titleStr)){
                            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.uniform_coding_top_input_hint));
                            return;
                        }else{
                            invoiceInfo.setUniformNumber(uniform.trim());
                            invoiceInfo.setTitle(titleStr.trim());
                            invoiceStrBuilder.append(TicketBaseApplication.getResString(R.string.company));
                            invoiceStrBuilder.append("-" + invoiceInfo.getUniformNumber());
                            invoiceStrBuilder.append("-" + invoiceInfo.getTitle());
                        }
                    } else {
                        CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getResString(R.string.uniform_coding_input_tips));
                        return;
                    }
                    break;
            }
            // The summary text goes under "invoiceTips" and the built InvoiceInfo under
            // "invoiceInfo".
            intent.putExtra("invoiceTips", invoiceStrBuilder.toString());
            intent.putExtra("invoiceInfo",invoiceInfo);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
        if(activity != null) {
            activity.finish();
        }
    }
}
