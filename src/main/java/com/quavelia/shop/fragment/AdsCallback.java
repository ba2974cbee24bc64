/*
 * Handles the banner ad response by turning each JSON entry into a UserInfo in home.ads. It then
 * builds one image view per slide and hands both lists to the cycle pager, with looping on and a
 * four-second auto-play. Error text from the request is shown as a toast.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.ImageLoadHelper;
import com.quavelia.shop.util.JsonUtils;

class AdsCallback implements ArrayResultCallback {
    final HomeFragment home;

    AdsCallback(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onStringResult(String result) {
        Toast.makeText(home.getActivity(), result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onArrayResult(JSONArray array) {
		DebugLog.logWithTag("HomeFragment", array.toString());
		try {
			List list = JsonUtils.toList(array);
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					UserInfo info = new UserInfo();

					// The image field is itself a JSON list, and only its first entry is used; an
					// empty list leaves the fixed server prefix as the whole URL.
					List image = JsonUtils.parseList(((Map) list.get(i)).get(
							"image").toString());

					info.setImageUrl("http://203.0.113.10"
							+ (image.size() > 0 ? ((String) image.get(0)) : ""));
					info.setLink(((Map) list.get(i)).get("ad_url").toString());
					info.setTitle(((Map) list.get(i)).get("ad_title")
							.toString());
					home.ads.add(info);
				}

				// The views are padded with the last ad in front and the first ad at the end so
				// the pager can wrap; ads A, B, C give views C, A, B, C, A.
				home.adViews.add(ImageLoadHelper.createImageView(home.getActivity(), ((UserInfo) home.ads
						.get(home.ads.size() - 1)).getImageUrl()));
				for (int i = 0; i < home.ads.size(); i++) {
					home.adViews.add(ImageLoadHelper.createImageView(home.getActivity(), ((UserInfo) home.ads
							.get(i)).getImageUrl()));
				}

				home.adViews.add(ImageLoadHelper.createImageView(home.getActivity(), ((UserInfo) home.ads
						.get(0)).getImageUrl()));

				home.cycleViewPager.setLooping(true);
				home.cycleViewPager.setImages(home.adViews, home.ads, home.adClickListener);
				home.cycleViewPager.setAutoPlay(true);
				home.cycleViewPager.setInterval(4 * 1000);
				home.cycleViewPager.adjustDotsLayout();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
