/*
 * Base activity that calls AppActivityStack's addActivity when each instance is created and
 * removeActivity when it is destroyed. It also turns the back key into finish plus a custom exit
 * animation.
 */
package com.quavelia.shop.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.quavelia.shop.R;
import com.quavelia.shop.util.AppActivityStack;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppActivityStack.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		AppActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// overridePendingTransition must follow finish to replace the default exit animation;
			// returning true stops the superclass from also handling the back key.
			overridePendingTransition(R.anim.zoom_in, R.anim.push_right_out);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
