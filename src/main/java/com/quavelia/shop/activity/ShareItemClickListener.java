/*
 * Maps a tapped cell of the share grid to a ShareSDK platform name and starts sharing to that
 * platform through the popup.
 */
package com.quavelia.shop.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.douban.Douban;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

    ShareItemClickListener(SharePopupWindow popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    @SuppressWarnings("all")
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions 0 to 7 follow the order of shareIcons in SharePopupWindow, QQ first and Douban
        // last; any other position keeps this QQ default, so platform is never null here.
        String platform = QQ.NAME;
        switch (position) {
            case 0:
                platform = QQ.NAME;
                break;
            case 1:
                platform = QZone.NAME;
                break;
            case 2:
                platform = TencentWeibo.NAME;
                break;
            case 3:
                platform = SinaWeibo.NAME;
                break;
            case 4:
                platform = Wechat.NAME;
                break;
            case 5:
                platform = WechatMoments.NAME;
                break;
            case 6:
                platform = WechatFavorite.NAME;
                break;
            case 7:
                platform = Douban.NAME;
                break;

        }
        // The context is the one passed to the constructor, which SharePopupWindow sets to its own
        // context; true is passed as the dialog flag.
        popup.share(true, platform, context);
    }

    final SharePopupWindow popup;
    private Context context;
}
