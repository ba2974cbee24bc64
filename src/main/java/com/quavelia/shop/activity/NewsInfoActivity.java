/*
 * Shows one news item whose id comes from the launching intent's "id" extra. onCreate requests the
 * detail, and callFillDetail lets the detail callback hand over the view and row to fillDetail.
 * fillDetail binds the fields, sets up the comment list with a load-more footer, loads the first
 * page of comments and wires the send button. Comments are posted through postComment, which shows
 * a loading dialog while NewsInfoCommentCallback handles the reply. The static call* methods are
 * the way the separate callback and listener classes reach this activity's members.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.CommentAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.DateFormatter;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 新闻详情
 */
public class NewsInfoActivity extends BaseActivity {
    ViewStub emptyStub;
    private Toolbar toolbar;
    RelativeLayout contentLayout;
    private ListView commentList;
    private TextView titleView;
    private TextView timeView;
    private ImageView imageView;
    TextView loadMoreText;
    private TextView contentView;
    private TextView readCountView;
    LinearLayout loadMoreLayout;
    EditText commentInput;
    private TextView sendButton;

    /**
     * The comment adapter and list are created in fillDetail, so they are null until the detail
     * has arrived.
     */
    CommentAdapter commentAdapter;
    List commentItems;

    /**
     * Counts the comment pages already loaded; each request asks for currentPage + 1.
     */
    int currentPage;
    int pageSize;

    LoadingDialog loadingDialog;
    private String newsId;
    private ApiService client;

    /**
     * 加载新闻评论
     */
    void loadComments(int currentPage, int pageSize, boolean clear) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectNewsUser");
        params.put("current", String.valueOf(currentPage));
        params.put("size", String.valueOf(pageSize));
        params.put("id", newsId);
        client.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new NewsInfoListCallback(this, clear));
    }

    /**
     * 填充详情
     */
    void fillDetail(View view, Map row) {
        // The detail views are looked up inside the passed-in view, not in the activity's own
        // layout.
        commentList = (ListView) view.findViewById(R.id.comment_list);
        imageView = (ImageView) view.findViewById(R.id.image_img);
        titleView = (TextView) view.findViewById(R.id.title_text);
        timeView = (TextView) view.findViewById(R.id.time_text);
        contentView = (TextView) view.findViewById(R.id.content_text);
        readCountView = (TextView) view.findViewById(R.id.read_count_text);
        try {
            // The image field is a JSON array string of server-relative paths. Only the first is
            // shown, an empty array shows the default drawable, and malformed JSON is logged and
            // leaves the image untouched.
            List images = JsonUtils.parseList(row.get("image").toString());
            if (images.size() > 0) {
                ImageLoader.getInstance().displayImage("http://203.0.113.10" + (String) images.get(0), imageView, MyApplication.displayOptions);
            } else {
                imageView.setImageResource(R.drawable.list_default_img);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        titleView.setText(row.get("news_title").toString());
        String formattedTime = DateFormatter.formatTime(Long.parseLong(row.get("news_time").toString()), "yyyy-MM-dd HH:mm");
        timeView.setText(formattedTime);
        contentView.setText(row.get("content").toString());
        readCountView.setText(row.get("news_read").toString());
        commentItems = new ArrayList();
        commentAdapter = new CommentAdapter(this, commentItems);
        View loadMoreView = LayoutInflater.from(this).inflate(R.layout.loadmore, null);
        loadMoreText = (TextView) loadMoreView.findViewById(R.id.load_more_text);
        loadMoreLayout = (LinearLayout) loadMoreView.findViewById(R.id.load_more_layout);
        loadMoreText.setOnClickListener(new NewsInfoCommentsListener(this));
        // Unlike in LoveActivity, the footer is added with default settings, so it stays
        // selectable. It is added before setAdapter.
        commentList.addFooterView(loadMoreView);
        // The footer starts disabled and blank until something re-enables it after a comment
        // reply.
        loadMoreText.setEnabled(false);
        loadMoreText.setText("");
        commentList.setAdapter(commentAdapter);
        currentPage = 0;
        // The first comment page is page 1 with 5 items, and clear is true.
        loadComments(currentPage + 1, 5, true);
        // The comment input and send button come from the activity's layout. They are wired only
        // once the detail has arrived, so no comment can be sent earlier.
        commentInput = (EditText) findViewById(R.id.comment_input);
        sendButton = (TextView) findViewById(R.id.send_button);
        sendButton.setOnClickListener(new NewsInfoCommentSubmitListener(this));
    }

    // Let the separate callback classes reach the private members.
    static void callLoadComments(NewsInfoActivity activity, int currentPage, int pageSize, boolean clear) {
        activity.loadComments(currentPage, pageSize, clear);
    }

    static void callFillDetail(NewsInfoActivity activity, View view, Map row) {
        activity.fillDetail(view, row);
    }

    static void callPostComment(NewsInfoActivity activity, String content) {
        activity.postComment(content);
    }

    /**
     * 加载新闻详情
     */
    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "#selectNewsDetail");
        params.put("id", newsId);
        client.requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new NewsInfoDetailCallback(this));
    }

    /**
     * The client must exist before loadDetail, which uses it straight away.
     */
    private void initViews() {
        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        emptyStub = (ViewStub) findViewById(R.id.empty_stub);
        client = new ApiService();
        loadDetail();
    }

    /**
     * 发布评论
     */
    void postComment(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#insertNewsUser");
        params.put("newsId", newsId);
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        params.put("content", content);
        // The dialog is built on the first post and reused for later posts.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        client.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new NewsInfoCommentCallback(this));
    }

    /**
     * 显示更多评论
     */
    final void showLoadMore() {
        loadMoreText.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadComments(currentPage + 1, 5, false);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_img2);
        toolbar.setTitle("新闻详情");
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NewsInfoBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        // newsId must be read before initViews, because loadDetail sends it right away; it is null
        // if the extra is missing.
        newsId = getIntent().getStringExtra("id");
        initToolbar();
        initViews();
    }
}
