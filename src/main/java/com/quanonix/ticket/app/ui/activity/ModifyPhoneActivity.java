/*
 * Lets the user edit a phone number or pick one from previously saved numbers. onCreate binds the
 * layout, fills the input from the stored "userPhone" preference, sets header texts and listeners,
 * binds the ButterKnife handlers, then loads the history. savePhoneList and getPhoneList store a
 * list as one preference string joined by a fixed separator. The list loaded under "phoneList"
 * backs both the list adapter and item clicks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ModifyPhoneBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 修改手机号
 * 
 * 
 */
public class ModifyPhoneActivity extends TicketActivity<ModifyPhoneBinding> {

    String phone;

    ArrayList<String> phoneHistory = new ArrayList<String>();

    /**
     * Given this activity and bound as the clear listener in onCreate.
     */
    private View.OnClickListener actionListener = new ModifyPhoneSaveClick(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        super.onCreate(savedInstanceState);
        phone = PreferenceHelper.readString(getApplicationContext(), "userPhone");
        binding.setTitle(getString(R.string.modify_phone));
        binding.setPhoneText(getString(R.string.cancel));
        binding.setHint(getString(R.string.finish));
        binding.setClearListener(actionListener);
        // The header listener closes the screen without saving anything.
        binding.setHeaderListener(v -> finish());
        binding.editPhoneNum.setText(phone);
        // Must follow setContentView so the generated binder can find the clear view and the
        // history list.
        ButterKnife.bind(this);
        showPhoneHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化界面
     * 
     */
    private void showPhoneHistory() {
        // phoneHistory is replaced here, so positions received in onOptionItemSelected index the
        // same list the adapter shows.
        phoneHistory = getPhoneList("phoneList");
        if (!CommonHelper.getInstance().isEmpty3(phoneHistory)) {
            binding.listviewHistory.setAdapter(new ArrayAdapter(this, R.layout.list_item,
                    phoneHistory));
        } else {
            // INVISIBLE hides an empty history but keeps its space in the layout.
            binding.listviewHistory.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick(R.id.tx_clean)
    public void onCleanClick() {

        binding.editPhoneNum.setText("");

    }

    @OnItemClick(R.id.listview_history)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position comes from the adapter built on phoneHistory, so it is within that list.
        String item = phoneHistory.get(position);
        binding.editPhoneNum.setText(item);
    }

    // -----------------------保存历史phone start-----------------------

    /**
     * 保存手机号码
     */
    public void savePhoneList(String key, ArrayList<String> stringList) {
        // Example: the list ["138", "139"] is stored as "138", the separator, then "139"; a number
        // that itself contained the separator would come back split in two.
        String[] myStringList = stringList.toArray(new String[stringList.size()]);
        PreferenceHelper.getInstance(this).putString(key,
                TextUtils.join("\u201a\u2017\u201a", myStringList));
    }

    /**
     * 获得用户历史号码
     */
    public ArrayList<String> getPhoneList(String key) {
        // Must use the same separator as savePhoneList; the result is a new mutable list, empty
        // while nothing is saved (getString gives null then).
        String saved = PreferenceHelper.getInstance(this).getString(key);
        return new ArrayList<String>(Arrays.asList(TextUtils.split(saved == null ? "" : saved, "\u201a\u2017\u201a")));
    }
    // -----------------------保存历史phone end------------------------
}
