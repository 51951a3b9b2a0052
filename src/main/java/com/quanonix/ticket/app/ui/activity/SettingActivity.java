/*
 * Drives the settings screen: onCreate sets up the data binding, then the ButterKnife fields, then
 * fills the version and cache-size texts and hides the login-only and debug-only controls. Each
 * click method starts one action, and logout goes through a confirm dialog before
 * registerLoginListener. The cache size comes from a recursive walk of getCacheDir, and cleaning
 * deletes that directory's contents and walks it again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.ViewModelRequestIntentBuilder;
import com.quanonix.ticket.app.presenter.home.ModifyPasswordViewModel;
import com.quanonix.ticket.app.presenter.home.PushSettingPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.updater.UpdaterManager;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SettingActivityBinding;
import com.quanonix.ticket.factory.ComponentFactory;

import java.io.File;

/**
 * The settings screen: push switch, cache cleaning, update check, feedback, password change, the
 * gateway address (debug) and logout.
 */
public class SettingActivity extends TicketActivity<SettingActivityBinding> {

    @Bind(R.id.as_version_tv)
    TextView versionText;

    @Bind(R.id.as_cache_tv)
    TextView cacheText;

    private PushSettingPresenter pushPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @Bind fields are looked up in
        // the inflated layout, and versionText and cacheText are used just below.
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.setting));
        binding.setClickListener(new SettingBackClickListener(this));
        pushPresenter = new PushSettingPresenter(this);
        binding.setPresenter(pushPresenter);
        versionText.setText(getString(R.string.version_name, AppInfo.getVersionName()));
        showCacheSize();
        // Password change and logout only make sense for a logged-in user.
        int loggedIn = AccountManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE;
        binding.modifyPassLayout.setVisibility(loggedIn);
        binding.skinButton.setVisibility(loggedIn);
        // The gateway address may only be changed in a debug build.
        binding.setUrlButton.setVisibility(AppInfo.isDebuggable(this) ? View.VISIBLE : View.GONE);
    }

    private void showCacheSize() {
        long size = sizeOf(getCacheDir());
        // Converts bytes to megabytes with two decimals, so 3,145,728 bytes gives 3.00M;
        // String.format uses the default locale, so the decimal separator can be a comma.
        cacheText.setText(String.format("%.2fM", size / 1024f / 1024f));
    }

    /**
     * Sums file lengths under file recursively. A null or missing path counts 0, and a directory
     * whose listFiles returns null, such as an unreadable one, adds nothing. A folder with files
     * of 100 and 200 bytes and a subfolder holding 50 gives 350.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under dir but keeps dir itself. Subdirectories are emptied first because
     * File.delete fails on a non-empty directory. Failed deletes are ignored.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    @OnClick(R.id.as_clean_cache_layout)
    public void onCleanCacheClick() {
        deleteContents(getCacheDir());
        // The size is read again after deleting, so it counts any files that could not be removed,
        // while the toast reports success either way.
        showCacheSize();
        CommonHelper.getInstance().showToastMessage(getString(R.string.clean_cache_success));
    }

    @OnClick(R.id.as_update_layout)
    public void onUpdateClick() {
        UpdaterManager.getInstance().check(this);
    }

    @OnClick(R.id.as_problem_layout)
    public void onClickProblem() {
        ComponentFactory.createHelpActivity().go(this);
    }

    @OnClick(R.id.layout_modify_pass)
    public void onModifyPassClick() {
        ComponentFactory.WEEX()
                .params(ViewModelRequestIntentBuilder.newBuilder()
                        .setViewModelClass(ModifyPasswordViewModel.class))
                .go(this);
    }

    @OnClick(R.id.btn_seturl)
    public void onSetUrlClick() {
        ComponentFactory.createModifyURLActivityBuilder().go(this);
    }

    /**
     * Asks before logging out; the right button logs out (see SettingDialogListener).
     */
    @OnClick(R.id.as_logout_bt)
    public void onLogoutClick() {
        DialogHelper.getInstance().showActionDialog(this, getString(R.string.logout_confirm),
                getString(R.string.cancel), getString(R.string.ok), new SettingDialogListener(this)).show();
    }

    /**
     * Logs out on the server; LogoutCallback closes the screen once it is done.
     */
    final void registerLoginListener() {
        DialogHelper.getInstance().showLoading(this, null, false);
        AccountManager.getInstance().logoutWithListener(new LogoutCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the singleton that onUpdateClick's check used, after the base class teardown.
        UpdaterManager.getInstance().release();
    }
}
