/*
 * Handles the add-to-cart tap on the product detail screen. A logged-in user must have picked a
 * handle colour and a size, and must have typed text if the size is the custom one, before a
 * quantity dialog opens. The dialog's plus, minus and confirm handlers all share one number
 * TextView, so the confirm handler reads whatever count the user settled on. Logged-out users are
 * sent to the login screen instead.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.LoginChecker;

class AddToCartListener implements View.OnClickListener {
	final ShopShoppingInfoActivity activity;

	AddToCartListener(ShopShoppingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (LoginChecker.isLoggedIn(activity)) {
			// getCheckedItemPosition returns -1 while nothing is checked, so each grid must have a
			// selection before the dialog can open.
			if (activity.colorGridView.getCheckedItemPosition() == -1) {
				Toast.makeText(activity, "请选择把手", Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.sizeGridView.getCheckedItemPosition() == -1) {
				Toast.makeText(activity, "请选择尺寸", Toast.LENGTH_SHORT).show();
				return;
			}

			// The last size entry is the custom size option
			if (activity.sizeGridView.getCheckedItemPosition() == activity.sizeList.size() - 1) {
				if (activity.remarkEditText.getText().toString().equals("")) {
					Toast.makeText(activity, "请填写自定义尺寸", Toast.LENGTH_SHORT).show();
					return;
				}
			}

			// Inflated with a null parent because the AlertDialog supplies its own container
			// through setView.
			View view = LayoutInflater.from(activity).inflate(R.layout.layout_select_number, null);

			final ImageView addImageView = (ImageView) view.findViewById(R.id.image_number_add);
			final ImageView removeImageView = (ImageView) view.findViewById(R.id.image_number_remove);
			final TextView numberTextView = (TextView) view.findViewById(R.id.text_number);

			addImageView.setOnClickListener(new QuantityIncreaseListener(this, numberTextView));

			removeImageView.setOnClickListener(new QuantityDecreaseListener(this, numberTextView));

			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
			builder.setView(view);
			builder.setTitle("选择数量");
			// Confirm builds the order and opens payment; the custom size text is only checked for
			// its format at that point.
			builder.setPositiveButton("确定", new CartConfirmListener(this, numberTextView));
			builder.setNegativeButton("取消", new DialogDismissListener(this));
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		} else {
			Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
		}
	}
}
