/*
 * Shows the signed-in user's profile and lets each row change one field. onCreate draws the cached
 * current account at once and also requests a fresh copy. Every change goes through
 * submitUserInfo, which sends a request with one field set and then calls loadUserInfo; its
 * callback stores the returned account, rebuilds accountVo and redraws through bindUserInfo.
 * Gender, birthday, marital status and avatar are chosen in bottom popups that share one dimmed
 * background, which fades in on show and out on dismiss; the other rows open activities whose
 * results return through onActivityResult. Requests are tagged with the activity's hashCode so
 * that onDestroy can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.squareup.picasso.Picasso;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.ExitBuilder;
import com.quanonix.ticket.app.presenter.args.SelectParamsBuilder;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.birthday.AvatarPopup;
import com.quanonix.ticket.app.ui.widget.birthday.BirthdayPickerPopup;
import com.quanonix.ticket.app.ui.widget.birthday.GenderPopup;
import com.quanonix.ticket.app.ui.widget.birthday.MaritalStatusPopup;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.BannerService;
import com.quanonix.ticket.biz.service.ShawshankCallbackFactory;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.FileUtils;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.databinding.ActivityPersonalInfoBinding;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.Calendar;

public class PersonalInfoActivity extends TicketActivity<ActivityPersonalInfoBinding> {
    /**
     * These request codes are matched in onActivityResult and onRequestPermissionsResult. All ten
     * values are distinct, which keeps the branches from catching each other's results.
     */
    public static final int REQUEST_PICK_PHOTO = 2000;
    public static final int REQUEST_TAKE_PHOTO = 2001;
    public static final int REQUEST_CROP_RESULT = 2002;
    /**
     * Despite its name, this is the request code for the camera runtime permission. It is used
     * both in the rationale dialog and in checkCameraPermission.
     */
    public static final int REQUEST_CROP_PHOTO = 2003;
    public static final int REQUEST_NICKNAME = 2;
    public static final int REQUEST_FILM_INTEREST = 4;
    public static final int REQUEST_CITY = 5;
    public static final int REQUEST_INTEREST = 6;
    public static final int REQUEST_EMAIL = 3;
    /**
     * This code is only checked in onActivityResult, where a result carrying it reloads the
     * profile.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 7;

    /**
     * Every popup is shown with this view as its parent. With BOTTOM gravity, the view only
     * supplies the window; it does not set the position.
     */
    @Bind(R.id.ihb_line)
    View lineHeaderBottom;
    String pendingText;
    /**
     * All displayed values are read from this view model. Every row click is ignored while
     * isEmpty3 reports it empty.
     */
    AccountVo accountVo;
    private AccountService profileService;
    private BannerService userInfoService;
    /**
     * The last scaled avatar is kept here so it can be recycled when a new crop result replaces
     * it, and again in onDestroy.
     */
    private Bitmap avatarBitmap;
    private Animation showAnimation;
    Animation hideAnimation;
    /**
     * This picker is taken from birthdayPopup in initPopups. initDatePicker and the confirm click
     * both read it, so initPopups must run before bindUserInfo.
     */
    DatePicker birthdayPicker;
    AvatarPopup avatarPopup;
    GenderPopup genderPopup;
    BirthdayPickerPopup birthdayPopup;
    MaritalStatusPopup maritalPopup;

    /**
     * This listener is shared by all four popups. However a popup closes, the background fades
     * out, and hideAnimation's end handler then sets the background to GONE.
     */
    private PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            ((ActivityPersonalInfoBinding) binding).backgroundView.clearAnimation();
            ((ActivityPersonalInfoBinding) binding).backgroundView.startAnimation(hideAnimation);
        }
    };
    private View.OnClickListener avatarPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before acting, so the background starts fading out even when
            // a dialog or another activity follows.
            avatarPopup.dismiss();
            if (v.getId() == R.id.tv_pic) {
                ImageLoader.pickImage(PersonalInfoActivity.this, REQUEST_PICK_PHOTO);
            } else if (v.getId() == R.id.tv_photo) {
                // Runtime permission prompts exist only from API 23 (M). Below that, the camera
                // path goes straight to checkCameraPermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PersonalInfoActivity.this, Manifest.permission.CAMERA)) {
                        // When Android says a rationale is due, the user sees this explanation
                        // dialog before the system prompt. OK asks for CAMERA, and Cancel only
                        // closes the dialog.
                        new AlertDialog.Builder(PersonalInfoActivity.this).setMessage(PersonalInfoActivity.this.getString(R.string.user_need_camera)).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The answer to this request arrives in onRequestPermissionsResult
                                // under the same code.
                                ActivityCompat.requestPermissions(PersonalInfoActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CROP_PHOTO);
                            }
                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
                    } else {
                        // When no rationale is due, checkCameraPermission makes the request itself
                        // if one is needed.
                        checkCameraPermission();
                    }
                } else {
                    checkCameraPermission();
                }
            }
        }
    };
    private View.OnClickListener genderPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A click on any view other than tv_male or tv_female only closes the popup.
            genderPopup.dismiss();

            switch (v.getId()) {
                case R.id.tv_male:
                    updateGender(AccountVo.MALE);
                    break;
                case R.id.tv_female:
                    updateGender(AccountVo.FEMALE);
                    break;
            }
        }
    };
    private View.OnClickListener birthdayPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            birthdayPopup.dismiss();

            // Only the confirm button ihttb_right saves. Any other click just closes the popup and
            // leaves the stored birthday unchanged.
            if (v.getId() == R.id.ihttb_right) {
                int year = birthdayPicker.getYear();
                int month = birthdayPicker.getMonth();
                int dayOfMonth = birthdayPicker.getDayOfMonth();

                // DatePicker months count from 0, so month + 1 is needed. For example, picker
                // month 0 with day 5 becomes the text year-1-5, which is handed to formatLongDate
                // with the pattern yyyy-MM-dd.
                String birthdayStr = DateUtils.formatLongDate(String.format("%d-%d-%d", year, month + 1, dayOfMonth), "yyyy-MM-dd");
                updateBirthday(birthdayStr);
            }
        }
    };
    private View.OnClickListener maritalPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            maritalPopup.dismiss();

            // As with gender, only tv_single and tv_married submit a value; any other id just
            // closes the popup.
            switch (v.getId()) {
                case R.id.tv_single:
                    updateStateOfLife(AccountVo.STATE_BACHELOR);
                    break;
                case R.id.tv_married:
                    updateStateOfLife(AccountVo.STATE_MARRIED);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set through data binding before super.onCreate and ButterKnife.bind
        // run. bind looks up ihb_line and the row layouts in this inflated view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both services are looked up by interface and implementation class names. profileService
        // reads and updates the account, and userInfoService uploads the avatar.
        profileService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), com.quanonix.ticket.biz.service.impl.AccountServiceImpl.class.getName());
        userInfoService = (BannerService) ShawshankServiceManager.getSafeShawshankService(BannerService.class.getName(), com.quanonix.ticket.biz.service.impl.BannerServiceImpl.class.getName());
        // The order here matters. bindUserInfo ends in initDatePicker, which needs birthdayPicker
        // from initPopups, and the popups need the animations' dismiss listener ready.
        initAnimations();
        initPopups();
        // This starts the fresh account request. Its success callback replaces accountVo and
        // redraws, while its error callback redraws with whatever accountVo holds.
        loadUserInfo();

        // The cached current account is drawn straight away, so the screen shows the stored values
        // without waiting on the request.
        accountVo = new AccountVo(AccountManager.getInstance().getCurrentAccount());

        bindUserInfo();

        binding.setVisible(AppConstants.config.isEnabled());
    }

    /**
     * Copies accountVo into the views. When isEmpty3 reports accountVo empty, nothing is touched,
     * including the date picker.
     */
    final void bindUserInfo() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {

            if (!CommonHelper.getInstance().isEmpty3(accountVo.getHeadimgUrl())) {
                // Picasso shows image_default2 while loading and resizes the image to the same
                // dimension in width and height.
                Picasso.with(this).load(accountVo.getHeadimgUrl()).placeholder(R.drawable.image_default2).resizeDimen(R.dimen.user_personal_info_icon_width_heigh, R.dimen.user_personal_info_icon_width_heigh).into(((ActivityPersonalInfoBinding) binding).avatar);
            }

            ((ActivityPersonalInfoBinding) binding).nickname.setText(accountVo.getNickname());


            // The birthday is a millisecond timestamp. A value of -1 or below means unset and
            // clears the text instead of being formatted.
            if (!CommonHelper.getInstance().isEmpty3(accountVo.getBirthday()) && accountVo.getBirthday() > -1) {
                ((ActivityPersonalInfoBinding) binding).birthday.setText(DateUtils.formatTimestampString(String.valueOf(accountVo.getBirthday()), "yyyy-MM-dd"));
            } else {
                ((ActivityPersonalInfoBinding) binding).birthday.setText("");
            }

            ((ActivityPersonalInfoBinding) binding).gender.setText(accountVo.getGenderName());

            ((ActivityPersonalInfoBinding) binding).maritalStatus.setText(accountVo.getStateOfLifeName());

            ((ActivityPersonalInfoBinding) binding).city.setText(accountVo.getCity());

            ((ActivityPersonalInfoBinding) binding).mobileNumber.setText(accountVo.getMobile());

            ((ActivityPersonalInfoBinding) binding).email.setText(accountVo.getEmail());


            // Each tag group follows one pattern. When there is data, the hint is hidden and the
            // tags are filled; when there is none, only the hint shows.
            if (!CommonHelper.getInstance().isEmpty3(accountVo.getFavoriteFilmTypes())) {
                ((ActivityPersonalInfoBinding) binding).filmInterestTips.setVisibility(View.GONE);
                ((ActivityPersonalInfoBinding) binding).filmInterestTags.setVisibility(View.VISIBLE);

                ((ActivityPersonalInfoBinding) binding).filmInterestTags.setTags(com.quanonix.ticket.app.presenter.util.ChoiceLabels.filmLabels(accountVo.getFilmInterestList()));

            } else {
                ((ActivityPersonalInfoBinding) binding).filmInterestTips.setVisibility(View.VISIBLE);
                ((ActivityPersonalInfoBinding) binding).filmInterestTags.setVisibility(View.GONE);
            }

            if (!CommonHelper.getInstance().isEmpty3(accountVo.getHobby())) {
                ((ActivityPersonalInfoBinding) binding).interestTips.setVisibility(View.GONE);
                ((ActivityPersonalInfoBinding) binding).interestTags.setVisibility(View.VISIBLE);
                ((ActivityPersonalInfoBinding) binding).interestTags.setTags(com.quanonix.ticket.app.presenter.util.ChoiceLabels.interestLabels(accountVo.getHobbyList()));
            } else {
                ((ActivityPersonalInfoBinding) binding).interestTips.setVisibility(View.VISIBLE);
                ((ActivityPersonalInfoBinding) binding).interestTags.setVisibility(View.GONE);
            }

            if (!CommonHelper.getInstance().isEmpty3(accountVo.getVocation())) {
                ((ActivityPersonalInfoBinding) binding).workIndustryTips.setVisibility(View.GONE);
                ((ActivityPersonalInfoBinding) binding).industryTags.setVisibility(View.VISIBLE);
                ((ActivityPersonalInfoBinding) binding).industryTags.setTags(com.quanonix.ticket.app.presenter.util.ChoiceLabels.industryLabel(accountVo.getVocation()));
            } else {
                ((ActivityPersonalInfoBinding) binding).workIndustryTips.setVisibility(View.VISIBLE);
                ((ActivityPersonalInfoBinding) binding).industryTags.setVisibility(View.GONE);
            }

            // This runs on every redraw, so the picker opens on the latest stored birthday.
            initDatePicker();
        }
    }

    private void initDatePicker() {
        // Only the picker's own fields are used; the calendar view is hidden.
        birthdayPicker.setCalendarViewShown(false);

        Calendar calendar = Calendar.getInstance();
        // When no birthday is stored, the picker falls back to the current time, using the same -1
        // rule as bindUserInfo.
        if (!CommonHelper.getInstance().isEmpty3(accountVo.getBirthday()) && accountVo.getBirthday() > -1) {
            calendar.setTimeInMillis(accountVo.getBirthday());
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Date changes are not tracked here. birthdayPopupListener reads the year, month and day
        // when confirm is pressed.
        birthdayPicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });
    }


    /**
     * Half-second fades for the dim background behind popups. Visibility is switched from the
     * listeners, so the view appears as the fade-in starts and disappears only after the fade-out
     * ends.
     */
    private void initAnimations() {

        showAnimation = AnimationUtils.loadAnimation(PersonalInfoActivity.this, R.anim.alpha_show_half_second);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ((ActivityPersonalInfoBinding) binding).backgroundView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideAnimation = AnimationUtils.loadAnimation(PersonalInfoActivity.this, R.anim.alpha_hide_half_second);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ActivityPersonalInfoBinding) binding).backgroundView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initPopups() {
        // This method also sets the screen title through the binding.
        binding.setTitle(getString(R.string.personal_info));

        avatarPopup = new AvatarPopup(this, avatarPopupListener);
        avatarPopup.setOnDismissListener(popupDismissListener);

        genderPopup = new GenderPopup(this, genderPopupListener);
        genderPopup.setOnDismissListener(popupDismissListener);

        birthdayPopup = new BirthdayPickerPopup(this, birthdayPopupListener);
        birthdayPopup.setOnDismissListener(popupDismissListener);
        // The picker lives inside the birthday popup. Keeping a reference lets initDatePicker
        // preset it and lets the confirm click read it.
        birthdayPicker = birthdayPopup.getDatePicker();

        maritalPopup = new MaritalStatusPopup(this, maritalPopupListener);
        maritalPopup.setOnDismissListener(popupDismissListener);

    }

    /**
     * Fetches the account and redraws in both outcomes. Both callbacks dismiss the loading dialog,
     * which is what closes the dialogs shown in onActivityResult.
     */
    final void loadUserInfo() {
        profileService.getAccount(hashCode(), new ShawshankCallbackFactory.ResultCallback<AccountMo>() {
            @Override
            public void onError(Exception e) {
                DialogHelper.getInstance().dismissLoading();
                bindUserInfo();
            }

            @Override
            public void onSuccess(AccountMo account) {
                DialogHelper.getInstance().dismissLoading();
                // The account is stored through AccountManager first, and the value it returns
                // becomes the new accountVo. This keeps the screen and the cached current account
                // in step.
                AccountMo accountMo = AccountManager.getInstance().setCurrentAccount(account);
                accountVo = new AccountVo(accountMo);
                bindUserInfo();
            }

        });
    }


    /**
     * On success the whole account is reloaded and redrawn. On failure the error is shown and the
     * screen keeps its old values.
     */
    private void submitUserInfo(UpdateAccountInfoRequestMo accountInfoRequestMo) {
        profileService.updateAccountInfo(hashCode(), accountInfoRequestMo, new ShawshankCallbackFactory.ResultCallback<Void>() {
            @Override
            public void onError(Exception e) {
                DialogHelper.getInstance().dismissLoading();
                DialogHelper.getInstance().showError(PersonalInfoActivity.this, e);
            }

            @Override
            public void onSuccess(Void result) {
                DialogHelper.getInstance().dismissLoading();
                // The screen redraws from a fresh fetch, not by applying the single changed field
                // locally.
                loadUserInfo();
            }
        });
    }

    private void uploadAvatar(String encodeImage) {
        // The size passed is the length of the Base64 string in characters, not the byte count of
        // the image.
        UploadMediaRequestMo uploadMediaRequestMo = new UploadMediaRequestMo(encodeImage, encodeImage.length());
        // Success continues in onAvatarUploaded. Failure only closes the loading dialog and shows
        // no message.
        userInfoService.uploadMedia(hashCode(), uploadMediaRequestMo, new ShawshankCallbackFactory.ResultCallback<UploadMediaMo>() {
            @Override
            public void onError(Exception e) {
                DialogHelper.getInstance().dismissLoading();
            }

            @Override
            public void onSuccess(UploadMediaMo uploadMediaResultMo) {
                onAvatarUploaded(uploadMediaResultMo);
            }
        });
    }

    /**
     * Second step of an avatar change: the server's mediaName is written into headImgName and
     * submitted. An empty name ends the chain with nothing submitted.
     */
    void onAvatarUploaded(UploadMediaMo uploadMediaResultMo) {

        if (!CommonHelper.getInstance().isEmpty3(uploadMediaResultMo.mediaName)) {
            UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
            requestMo.getUpdateAccountInfoRequest().headImgName = uploadMediaResultMo.mediaName;
            submitUserInfo(requestMo);
        }
    }

    /**
     * updateBirthday, updateGender, updateStateOfLife and updateCityCode each build a fresh
     * request with only their one field set, then hand it to submitUserInfo.
     */
    void updateBirthday(String birthdayStr) {
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getUpdateAccountInfoRequest().birthday = birthdayStr;
        submitUserInfo(requestMo);
    }

    void updateGender(String genderValue) {
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getUpdateAccountInfoRequest().gender = genderValue;
        submitUserInfo(requestMo);
    }

    final void updateStateOfLife(String stateOfLife) {
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getUpdateAccountInfoRequest().stateOfLife = stateOfLife;
        submitUserInfo(requestMo);
    }

    private void updateCityCode(String code) {
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getUpdateAccountInfoRequest().cityCode = code;
        submitUserInfo(requestMo);
    }



    /**
     * Results other than RESULT_OK are ignored. The branches below are separate if statements,
     * each matched by its own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {

            // A picked image goes to the cropper, whose result returns under REQUEST_CROP_RESULT.
            // A result without a Uri only shows a toast.
            if (REQUEST_PICK_PHOTO == requestCode) {

                if (data.getData() == null) {
                    CommonHelper.getInstance().showToast(this, getString(R.string.pic_not_valid));
                } else {
                    CommonHelper.getInstance().startCropActivity(this, data.getData(), REQUEST_CROP_RESULT, true);
                }
            }

            if (REQUEST_TAKE_PHOTO == requestCode) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // An inSampleSize of 2 halves each side. For example, a 4000x3000 capture decodes
                // as 2000x1500, a quarter of the pixels.
                opts.inSampleSize = 2;

                // reload the captured photo at half resolution before handing it to the cropper
                String file = FileUtils.getImageCacheDir() + "user_photo_raw.jpg";
                // The halved bitmap is written back under the same raw file name and passed to
                // processPhoto. Only after that is the cropper started on the temp photo file.
                FileUtils.processPhoto(this, FileUtils.saveBitmap(FileUtils.createFile(file), BitmapFactory.decodeFile(file, opts)));
                CommonHelper.getInstance().startCropActivity(this, Uri.fromFile(FileUtils.getTempPhotoFile()), REQUEST_CROP_RESULT, true);
            }

            if (REQUEST_CROP_RESULT == requestCode) {

                // The previous avatar is recycled before the field is replaced, so its pixel
                // memory is released.
                if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                    avatarBitmap.recycle();
                }

                // The cropped image is read back from user_photo_temp.jpg and scaled with limits
                // of 120 by 120.
                avatarBitmap = FileUtils.loadScaledBitmap(FileUtils.getImageCacheDir() + "user_photo_temp.jpg", 120f, 120f);

                byte[] bytes = FileUtils.bitmapToBytes(avatarBitmap);
                // NO_WRAP keeps the encoded string on a single line with no line breaks.
                String encodedImage = Base64.encodeToString(bytes, Base64.NO_WRAP);

                // The upload is skipped when encoding produced nothing. The temp photo is deleted
                // in either case.
                if (!CommonHelper.getInstance().isEmpty3(encodedImage)) {
                    uploadAvatar(encodedImage);
                }
                FileUtils.deleteTempPhoto();
            }

            if (REQUEST_CITY == requestCode) {
                // The chosen city code is read from the selectCityCode preference, not from the
                // returned Intent.
                String selectCityCode = PreferenceHelper.getInstance(this).getString("selectCityCode");
                updateCityCode(selectCityCode);
            }

            if (REQUEST_FILM_INTEREST == requestCode) {
                // The loading dialog is shown here and closed by loadUserInfo's callbacks.
                DialogHelper.getInstance().showLoading(this, null, false);
                loadUserInfo();
            }

            if (REQUEST_EMAIL == requestCode) {

                // The new email is shown at once from the returned extra. loadUserInfo then
                // replaces it with the server's copy.
                String email = data.getStringExtra("email");
                ((ActivityPersonalInfoBinding) binding).email.setText(email);
                loadUserInfo();
            }

            if (REQUEST_NICKNAME == requestCode) {

                // As with email, the returned name is displayed first and then overwritten by the
                // reload.
                String shouldModifyUserName = data.getStringExtra("userName");
                ((ActivityPersonalInfoBinding) binding).nickname.setText(shouldModifyUserName);
                loadUserInfo();
                }

            // This branch also receives results from the work industry row, which starts its
            // selector with this same request code.
            if (REQUEST_INTEREST == requestCode){
                DialogHelper.getInstance().showLoading(this, null, false);
                loadUserInfo();
            }

            // Handled like the interest result: a loading dialog, then a reload.
            if (REQUEST_CAMERA_PERMISSION == requestCode){
                DialogHelper.getInstance().showLoading(this, null, false);
                loadUserInfo();
            }
        }

    }

    /**
     * Every row handler below does nothing while isEmpty3 reports accountVo empty. The popup rows
     * show their popup at the bottom centre and start the background fade-in, clearing any running
     * fade first so the new one starts from the beginning.
     */
    @OnClick(R.id.layout_avatar)
    public void onClickAvatar() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {

            avatarPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ((ActivityPersonalInfoBinding) binding).backgroundView.clearAnimation();
            ((ActivityPersonalInfoBinding) binding).backgroundView.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_nickname)
    public void onClickUserName() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {

            // The current accountVo is passed as an extra to the nickname editor; the new name
            // comes back in the userName extra.
            Intent intent = new Intent();
            intent.setClass(this, ModifyUserNameActivity.class);
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_NICKNAME);
        }
    }

    @OnClick(R.id.layout_gender)
    public void onClickGender() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            genderPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ((ActivityPersonalInfoBinding) binding).backgroundView.clearAnimation();
            ((ActivityPersonalInfoBinding) binding).backgroundView.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_birthday)
    public void onClickBirthday() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            birthdayPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ((ActivityPersonalInfoBinding) binding).backgroundView.clearAnimation();
            ((ActivityPersonalInfoBinding) binding).backgroundView.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_marital_status)
    public void onClickMartal() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            maritalPopup.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ((ActivityPersonalInfoBinding) binding).backgroundView.clearAnimation();
            ((ActivityPersonalInfoBinding) binding).backgroundView.startAnimation(showAnimation);
        }
    }

    @OnClick(R.id.layout_city)
    public void onClickCity() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            // The city picker is asked to list all cities and to just finish on a pick. The chosen
            // code comes back through preferences.
            ComponentFactory.createCitySelectActivity()
                    .params(ExitBuilder.newBuilder().setSelectAllCities(true).setJustFinish(true)).goForResult(this, REQUEST_CITY);
        }
    }

    @OnClick(R.id.layout_email)
    public void onClickEmailBtn() {
        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            Intent intent = new Intent(this, ModifyEmailActivity.class);
            intent.putExtra("accountVo", accountVo);
            // The email editor gets accountVo the same way, and its result returns under
            // REQUEST_EMAIL.
            startActivityForResult(intent, REQUEST_EMAIL);
        }
    }

    @OnClick(R.id.layout_film_interest)
    public void onClickFilmInterestBtn() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            Intent intent = new Intent(this, SelectInterestActivity.class);
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_FILM_INTEREST);
        }
    }

    @OnClick(R.id.layout_interest)
    public void onClickInterestBtn() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {

            // The option selector receives the current hobby value as its params.
            ComponentFactory.createOptionSelectActivity()
                    .params(SelectParamsBuilder.newBuilder().setType(1002).setParams(accountVo.getHobby())).goForResult(this,REQUEST_INTEREST);
        }
    }

    @OnClick(R.id.layout_work_industry)
    public void onClickWorkIndustry() {

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {


            // The work industry selector gets the current vocation value as its params.
            ComponentFactory.createOptionSelectActivity()
                    .params(SelectParamsBuilder.newBuilder().setType(1001).setParams(accountVo.getVocation())).goForResult(this,REQUEST_INTEREST);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Here REQUEST_CROP_PHOTO is the camera permission code. A grant re-enters
        // checkCameraPermission, and a denial shows a toast.
        if (REQUEST_CROP_PHOTO == requestCode) {
            // the result arrays are empty when the permission request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            } else {
                CommonHelper.getInstance().showToast(this, getString(R.string.user_permission_camera));
            }
        }
    }

    /**
     * A photo is taken only when the device has a camera and requestCameraPermission returns true.
     * When it returns false, nothing further happens here.
     */
    final void checkCameraPermission() {
        if (CommonHelper.getInstance().hasCamera(PersonalInfoActivity.this)) {
            if (CommonHelper.getInstance().requestCameraPermission(PersonalInfoActivity.this, REQUEST_CROP_PHOTO)) {
                ImageLoader.takePhoto(PersonalInfoActivity.this, REQUEST_TAKE_PHOTO);
            }
        } else {
            // A device without a camera gets only this message; no permission is requested.
            CommonHelper.getInstance().showToastMessage(getString(R.string.user_no_camera));
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the loading dialog so it does not outlive the activity.
        DialogHelper.getInstance().dismissLoading();

        // The avatar bitmap is recycled only if it exists and has not already been recycled.
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }

        // Cancels the requests issued under this activity's hashCode on both services.
        profileService.cancel(hashCode());
        userInfoService.cancel(hashCode());
        // Popups are closed before super.onDestroy, so none is left attached to the departing
        // window.
        dismissPopups();
        super.onDestroy();
    }

    /**
     * The null checks let this run even if the popups were never created.
     */
    public void dismissPopups() {
        if (avatarPopup != null) {
            avatarPopup.dismiss();
        }

        if (genderPopup != null) {
            genderPopup.dismiss();
        }

        if (birthdayPopup != null) {
            birthdayPopup.dismiss();
        }

        if (maritalPopup != null) {
            maritalPopup.dismiss();
        }


    }

}
