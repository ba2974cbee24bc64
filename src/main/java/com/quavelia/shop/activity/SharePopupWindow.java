/*
 * Builds a full-screen share sheet: a grid of share targets and a close button, with the host
 * activity dimmed while it is open, that shares a fixed invite text, link and logo image through
 * ShareSDK's OnekeyShare. The constructor first writes the logo image to storage, then loads the
 * names and icons, wires the close, grid and dismiss listeners, and dims the window; showAt then
 * displays the sheet at the bottom. ShareGridAdapter, ShareItemClickListener and the close and
 * dismiss listeners read the package-private fields directly. The context must be an Activity,
 * because its window is reached through a cast.
 */
package com.quavelia.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.UserInfoPrefs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 以GridView列出分享平台的PopupWindow，点击item分享到对应平台
 */
public class SharePopupWindow extends PopupWindow {

    private GridView gridView;
    private ShareGridAdapter adapter;
    /**
     * Display names from the share_names array resource; each index matches shareIcons and the
     * positions handled by ShareItemClickListener.
     */
    String[] shareNames;
    int[] shareIcons;
    Context context;

    /**
     * Static, so every instance shares one path; it is null after a failed save.
     */
    public static String imagePath;

    /**
     * 在构造函数中初始化popupwindow
     */
    @SuppressWarnings("all")
    public SharePopupWindow(final Context context) {
        this.context = context;
        // The image is written before anything else, so imagePath is already set when share runs.
        saveShareImage(context);
        shareNames = context.getResources().getStringArray(R.array.share_names);
        shareIcons = new int[]{R.drawable.share_icon_1_qq, R.drawable.share_icon_2_qzone, R.drawable.share_icon_3_tencentweibo, R.drawable.share_icon_4_sinaweibo, R.drawable.share_icon_5_wechat, R.drawable.share_icon_6_wechatmoments, R.drawable.share_icon_7_wechatfavorite, R.drawable.share_icon_8_douban};

        View contentView = View.inflate(context, R.layout.layout_sharesdk_ui, null);
        ImageView closeImage = (ImageView) contentView.findViewById(R.id.share_close);
        closeImage.setOnClickListener(new ShareCloseListener(this));
        gridView = (GridView) contentView.findViewById(R.id.share_gridview);
        adapter = new ShareGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ShareItemClickListener(this, context));

        setAnimationStyle(R.style.popup_anim_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
//        点击非区域外，菜单隐藏
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dim set here is reverted to full alpha by ShareDismissListener.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().setAttributes(lp);

        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);

        setOnDismissListener(new ShareDismissListener(this));
    }

    @SuppressWarnings("all")
    private void saveShareImage(Context context) {
        try {
            // External storage is used when it is mounted and its directory exists; otherwise the
            // app's private files directory is used.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                imagePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/share_shopapp.jpg";
            } else {
                imagePath = context.getFilesDir().getAbsolutePath()
                        + "/share_shopapp.jpg";
            }

            File file = new File(imagePath);
            // The image is written only when the file is absent, so an existing file, even one
            // from an earlier run, is kept as it is.
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_logo);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Quality 100 is the highest JPEG setting; the finally block closes the stream
                    // even if compress or flush throws.
                    pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (Throwable t) {
            // Any failure removes a partly written file and leaves imagePath null, and share passes
            // that null on as the image path.
            t.printStackTrace();
            if (imagePath != null) new File(imagePath).delete();
            imagePath = null;
        }
    }

    @SuppressWarnings("all")
    final void share(boolean dialog, String platform, Context context) {
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("我在使用" + context.getString(R.string.app_name));
        oks.setTitleUrl("http://203.0.113.10/cooperation/shopapp_phone/index.html");
        oks.setText("给好友发邀请码，一起领福利！邀请码为:" + UserInfoPrefs.getUserField(context, "user_id"));
        oks.setImagePath(imagePath);
        oks.setUrl("http://203.0.113.10/cooperation/shopapp_phone/index.html");
        oks.setComment("");
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl("http://203.0.113.10/cooperation/shopapp_phone/index.html");
        // With a null platform, no platform is set on OnekeyShare; ShareItemClickListener always
        // passes a name.
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // 启动分享GUI
        oks.show(context);
    }

    public void showAt(View anchor) {
        // Gravity.BOTTOM with zero offsets places the popup against the bottom of the anchor's
        // window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        update();
    }

}
