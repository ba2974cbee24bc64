/*
 * Turns the ad array from the server into carousel entries on HomeNewsFragment: each ad becomes a
 * UserInfo in fragment.adList, then matching image views are built and handed with that list to
 * cycleViewPager, which is switched to looping autoplay. A plain string result is shown as a toast
 * instead.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.ImageLoadHelper;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class AdCallback implements ArrayResultCallback {
	final HomeNewsFragment fragment;

	AdCallback(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStringResult(String result) {
		Toast.makeText(fragment.getActivity(), result, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onArrayResult(JSONArray jsonArray) {
		DebugLog.logWithTag("HomeFragment", jsonArray.toString());
		try {
			List<Map<String, Object>> adList = JsonUtils.toMapList(jsonArray);
			// Nothing is built when the response holds no ads; entries are appended to
			// fragment.adList here and never cleared.
			if (adList.size() > 0) {
				for (int i = 0; i < adList.size(); i++) {
					UserInfo info = new UserInfo();
					// The image field is itself a JSON list string, and only its first entry is
					// used; with none, the URL is just the host prefix.
					List<String> images = JsonUtils.parseStringList(adList.get(i).get(
							"image").toString());
					StringBuilder url = new StringBuilder();
					url.append("http://203.0.113.10")
							.append(images.size() > 0 ? images.get(0) : "")
							.toString();
					info.setImageUrl(url.toString());
					info.setLink(adList.get(i).get("ad_url").toString());
					info.setTitle(adList.get(i).get("ad_title").toString());
					fragment.adList.add(info);
				}
				// 将最后一个ImageView添加进来
				fragment.adViews.add(ImageLoadHelper.createImageView(
						fragment.getActivity(),
						fragment.adList.get(fragment.adList.size() - 1).getImageUrl()));
				// The real views are wrapped with a copy of the last one before and the first one
				// after. For example, three ads A, B and C give five views: C, A, B, C, A. This
				// lets the looping pager jump seamlessly at both ends.
				for (int i = 0; i < fragment.adList.size(); i++) {
					fragment.adViews.add(ImageLoadHelper.createImageView(fragment.getActivity(), 
							fragment.adList.get(i).getImageUrl()));
				}
				// 将第一个ImageView添加进来
				fragment.adViews.add(ImageLoadHelper.createImageView(
						fragment.getActivity(), fragment.adList.get(0).getImageUrl()));
				// 设置循环
				fragment.cycleViewPager.setLooping(true);
				fragment.cycleViewPager.setImages(fragment.adViews,
						fragment.adList, fragment.cycleListener);
				// 设置轮播
				fragment.cycleViewPager.setAutoPlay(true);
				// 设置轮播时间
				fragment.cycleViewPager.setInterval(4000);
				// 调整dots布局
				fragment.cycleViewPager.adjustDotsLayout();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
