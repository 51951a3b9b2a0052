package com.quanonix.ticket.common.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, the counterpart of TicketBaseActivity.
 */
public class TicketBaseFragment extends Fragment {
}
