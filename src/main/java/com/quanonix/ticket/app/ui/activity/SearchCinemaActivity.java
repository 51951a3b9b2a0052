/*
 * Lets the user search a cinema list handed over by the launching screen: the list arrives as the
 * serializable "cinemaVoList" extra, and edits to the search field go to a CinemaSearchTextWatcher
 * bound to this activity. filterCinemas picks the cinemas whose names contain the typed text. The
 * soft keyboard is hidden whenever the screen pauses or is closed with the cancel button.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SearchCinemaBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchCinemaActivity extends TicketActivity<SearchCinemaBinding> {
    CinemaListAdapter adapter;
    List<CinemaVo> cinemas;
    List<CinemaVo> filteredCinemas;
    String noMatchTips;

    @Bind(R.id.ifr_error_img) ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message) TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt) Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout) LinearLayout ifrRefreshLayout;

    /**
     * Created during field initialisation, before onCreate, and attached to searchEdit once the
     * layout exists.
     */
    private TextWatcher searchWatcher = new CinemaSearchTextWatcher(this);


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_cinema);
        ButterKnife.bind(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Without extras, cinemas stays null.
            cinemas = (ArrayList<CinemaVo>) bundle.getSerializable("cinemaVoList");
        }

        noMatchTips = getString(R.string.no_match_cinema_tips);

        binding.searchEdit.addTextChangedListener(searchWatcher);
    }

    @OnClick(R.id.tv_cancel) public void onClickBackBtn() {
        CommonHelper.getInstance().hideSoftInput(this);
        super.onBackPressed();
    }



    /**
     * Returns a new list of the cinemas whose name contains the filter text, case-sensitively and
     * in input order; an empty filter or an empty list yields an empty list. Searching "Star"
     * keeps "Star Plaza" but not "starlight".
     */
    public static List<CinemaVo> filterCinemas(CharSequence filterString, List<CinemaVo> list) {
        List<CinemaVo> filteredList = new ArrayList<CinemaVo>();
        if (CommonHelper.getInstance().isEmpty3(filterString.toString())
                || CommonHelper.getInstance().isEmpty3(list)) {
            return filteredList;
        }
        for (CinemaVo cinema : list) {
            if (cinema.getName().contains(filterString)) {
                filteredList.add(cinema);
            }
        }
        return filteredList;
    }

    @Override public void onPause() {
        super.onPause();
        CommonHelper.getInstance().hideSoftInput(this);
    }
}
