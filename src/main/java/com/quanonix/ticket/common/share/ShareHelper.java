/*
 * Turns share data into a send intent and launches the system chooser for it, picking the action
 * from the concrete data class.
 */
package com.quanonix.ticket.common.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanonix.ticket.common.util.CommonHelper;

public class ShareHelper {
    /**
     * Passed to startActivityForResult when the context is an Activity, so its onActivityResult
     * can recognise the chooser's return.
     */
    public static final int REQUEST_CODE = 2001;


    /**
     * @param data  ShareData子类对象
     * @param title 系统分享弹窗标题
     * @param type  MimeType
     * @param ctx   Context和子类对象，如果是Activity，则会响应onActivityResult，requestCode为 @ShareHelper.REQUEST_CODE；总会附加一个UriPermission Flag
     *              {@code
     *              android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
     *              }
     */
    public static void share(ShareData data, String title, String type, Context ctx) {
        // Stays null for a null or other ShareData subclass, and then nothing is started.
        Intent intent = null;

        if (data instanceof SingleShareData) {
            intent = SingleShareBuilder.create().setData((SingleShareData) (data)).getIntent();
            //有附件了，唯一一个Stream，所以action必须是SEND
            intent.setAction(Intent.ACTION_SEND);
        } else if (data instanceof MultiShareData) {
            intent = MultiShareBuilder.create().setData((MultiShareData) (data)).getIntent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        }

        if (intent != null && ctx != null) {
            intent.setType(type);
            // The read grant flag is added for every share, so receivers can open the stream Uris.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //不是 activity 的context 必须加
            if (!(ctx instanceof Activity)) {
                // Starting an activity from a non-Activity context needs the new task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            try {
                //创建chooser 可以加 title
                if (TextUtils.isEmpty(title)) {
                }
                if (ctx instanceof Activity) {
                    ((Activity) (ctx)).startActivityForResult(Intent.createChooser(intent, title), REQUEST_CODE);
                } else {
                    ctx.startActivity(Intent.createChooser(intent, title));
                }
            } catch (Exception e) {
                // String concatenation turns a null message into the text "null" instead of
                // failing.
                CommonHelper.getInstance().showToast(ctx, "" + e.getMessage());
            }

        }
    }

}
