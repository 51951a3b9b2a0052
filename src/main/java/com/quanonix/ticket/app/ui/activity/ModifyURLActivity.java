/*
 * Debug screen for editing three values and a custom flag kept by DebugConfig. onResume refills
 * amuUrl from the stored user id, amuC from the channel, amuS from the session and the check box
 * from the custom flag, and on first resume lists the keys of DebugConfig's debug map. Picking a
 * list entry copies its array into the three fields, the ensure click saves the three field texts,
 * and toggling the box saves the flag at once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.DebugConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.adapter.SelectItemAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ModifyURLActivity extends TicketBaseActivity {

    @Bind(R.id.amu_url)
    EditText amuUrl;

    @Bind(R.id.amu_c)
    EditText amuC;

    @Bind(R.id.amu_s)
    EditText amuS;

    @Bind(R.id.amu_check)
    CheckBox box;

    @Bind(R.id.amu_list)
    ListView listView;

    /**
     * Maps each label shown in the list to an array whose entries 0, 1 and 2 fill amuUrl, amuC and
     * amuS.
     */
    private HashMap<String, String[]> urlMap;

    private SelectItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_url);
        // Binding after setContentView lets the generated binder find the views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.amu_ensure)
    public void onClickEnsure() {

        // Saves whatever the three fields currently hold, in the order amuUrl, amuC, amuS, then
        // shows a toast.
        DebugConfig
                .getInstance().saveDebugInfo(
                        (TicketApplication) TicketApplication.getInstance(),
                        amuUrl.getText().toString(), amuC.getText().toString(), amuS.getText()
                                .toString());
        CommonHelper.getInstance().showToast(this, "success");

    }

    @OnCheckedChanged(R.id.amu_check)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {

        // Runs on every state change, including the setChecked call in onResume when the stored
        // flag differs from the box.
        DebugConfig
                .getInstance().saveDebugCheck(
                        (TicketApplication) TicketApplication.getInstance(), isChecked);
    }

    @OnItemClick(R.id.amu_list)
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] debug = null;
        // The size check skips the lookup when the map is null or the position is not below its
        // entry count; the key is the label shown at that position.
        if (urlMap != null && urlMap.size() > position) {
            debug = urlMap.get(parent.getItemAtPosition(position));
        }
        // Fields change only when a non-empty array was found; otherwise the click has no effect.
        if (!CommonHelper.getInstance().isEmpty3(debug)) {
            amuUrl.setText(debug[0]);
            amuC.setText(debug[1]);
            amuS.setText(debug[2]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String userId = DebugConfig.getInstance().getUserId(
                (TicketApplication) TicketApplication.getInstance());
        // Each field is overwritten only when its stored value is not empty, so text already in
        // the field stays otherwise.
        if (!CommonHelper.getInstance().isEmpty3(userId)) {
            amuUrl.setText(userId);
        }

        String channel = DebugConfig.getInstance().getChannel(
                (TicketApplication) TicketApplication.getInstance());
        if (!CommonHelper.getInstance().isEmpty3(channel)) {
            amuC.setText(channel);
        }

        String session = DebugConfig.getInstance().getSession(
                (TicketApplication) TicketApplication.getInstance());
        if (!CommonHelper.getInstance().isEmpty3(session)) {
            amuS.setText(session);
        }

        boolean isCheck = DebugConfig.getInstance().getCustomFlag(
                (TicketApplication) TicketApplication.getInstance());
        box.setChecked(isCheck);

        // The map and adapter are built only on the first resume; later resumes reuse them.
        if (adapter == null) {

            urlMap = DebugConfig.getInstance().getDebugMap();
            adapter = new SelectItemAdapter(this, new ArrayList<String>(urlMap.keySet()), -1);
            listView.setAdapter(adapter);
        }
    }
}
