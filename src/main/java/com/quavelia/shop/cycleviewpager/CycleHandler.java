/*
 * Handler that stores a context; it uses the looper of the thread that creates it.
 */
package com.quavelia.shop.cycleviewpager;

import android.content.Context;
import android.os.Handler;

/**
 * 轮播效果用的
 * 
 */
public class CycleHandler extends Handler {

	Context context;

	public CycleHandler(Context context) {
		this.context = context;
	}
}
