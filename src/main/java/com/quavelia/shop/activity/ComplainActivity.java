package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ImageListAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.MultipartParams;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ComplainActivity extends BaseActivity {

    private Toolbar toolbar;
    TextView remarkText;
    EditText orderKeyEdit;
    EditText productsRemarkEdit;
    private EditText remark2Edit;
    private GridView imageGrid;
    List imagePaths;
    ImageListAdapter imageAdapter;
    private Button submitButton;

    private ApiService requester;
    LoadingDialog progressDialog;

    /**
     * position goes to ComplainImageDeleteListener, which runs only when the positive button is
     * pressed; the negative button goes to ComplainDialogDismissListener.
     */
    void showDeleteDialog(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        dialog.setMessage("确认删除么？")
                .setTitle("提示")
                .setPositiveButton("确定", new ComplainImageDeleteListener(this, position))
                .setNegativeButton("取消", new ComplainDialogDismissListener(this));
        dialog.create().show();
    }

    private void initViews() {
        remarkText = (TextView) findViewById(R.id.complain_reason);
        remarkText.setOnClickListener(new ComplainReasonClickListener(this));
        productsRemarkEdit = (EditText) findViewById(R.id.product_detail);
        orderKeyEdit = (EditText) findViewById(R.id.order_key);
        remark2Edit = (EditText) findViewById(R.id.detail);
        imageGrid = (GridView) findViewById(R.id.image_grid);
        imagePaths = new ArrayList();
        // The list starts with only the placeholder, so an empty grid still shows the add tile.
        String add = "drawable://" + R.drawable.picture_add;
        imagePaths.add(add);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Three columns share the screen width after 60 px is taken off; on a 1080 px wide display
        // each image is (1080 - 60) / 3 = 340 px.
        int imageWidth = (dm.widthPixels - 60) / 3;
        imageAdapter = new ImageListAdapter(this, imagePaths, imageWidth);
        submitButton = (Button) findViewById(R.id.submit_complaint);
        submitButton.setOnClickListener(new ComplainSubmitListener(this));
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new ComplainImageClickListener(this));
        imageGrid.setOnItemLongClickListener(new ComplainImageLongClickListener(this));
        requester = new ApiService();
    }

    final void submitComplaint() {
        MultipartParams multipartEntity = new MultipartParams();
        // the "drawable://" entry is the add-picture placeholder, not an upload
        for (int i = 0; i < imagePaths.size(); ++i) {
            if (!((String)imagePaths.get(i)).startsWith("drawable")) {
                // The part name uses the list index, so images at positions 0 and 1 are sent as
                // "filename0" and "filename1".
                multipartEntity.addFile("filename" + i, new File(((String) imagePaths.get(i)).replace("file://", "")));
            }
        }

        multipartEntity.addString("userId",
                UserInfoPrefs.getUserField(this, "user_id"));
        // Java always supports UTF-8, so this catch is not expected to run; if it did, the encoded
        // fields after the failing one would be skipped.
        try {
            multipartEntity.addString("remark1", URLEncoder.encode(remarkText.getText().toString(), "UTF-8"));
            multipartEntity.addString("productsRemark", URLEncoder.encode(productsRemarkEdit.getText().toString(), "UTF-8"));
            multipartEntity.addString("remark2", URLEncoder.encode(remark2Edit.getText().toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The order key is added without URL encoding, unlike the three text fields above.
        multipartEntity.addString("orderKey", orderKeyEdit.getText().toString());

        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // Here the action is put in the URL query string instead of a parameter map, because the
        // body is the multipart entity.
        requester.requestMultipart(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx?action=insertComplain",
                new ComplainCallback(this), multipartEntity);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("投诉");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ComplainFinishListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List paths = data.getStringArrayListExtra("select_result");
            // Drops the last entry so new paths are appended after the existing images, then adds
            // the placeholder back only when fewer than three entries remain. Example: [a,
            // placeholder] plus one pick becomes [a], then [a, b], then [a, b, placeholder].
            imagePaths.remove(imagePaths.size() - 1);
            for (int i = 0; i < paths.size(); ++i) {
                imagePaths.add("file://" + paths.get(i));
            }
            if (imagePaths.size() < 3) {
                String add = "drawable://" + R.drawable.picture_add;
                imagePaths.add(add);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complain_activity);
        initToolbar();
        initViews();
    }
}
