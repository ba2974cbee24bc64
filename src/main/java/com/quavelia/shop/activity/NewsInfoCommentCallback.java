/*
 * Handles the reply to posting a news comment.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.StringCallback;

class NewsInfoCommentCallback implements StringCallback{
    final NewsInfoActivity newsInfoActivity;
    NewsInfoCommentCallback(NewsInfoActivity activity){
        this.newsInfoActivity = activity;
    }
    @Override
    public void onSuccess(String response) {
        newsInfoActivity.loadingDialog.dismiss();
        // Only the exact text "ok" counts as success; any other reply just closes the dialog with
        // no message.
        if(response.equals("ok")){
            Toast.makeText(newsInfoActivity, "评论成功", Toast.LENGTH_SHORT).show();
            newsInfoActivity.commentInput.setText("");
            // Resetting to 0 makes currentPage + 1 request page 1, at 5 per page, with clearing
            // on, so the new comment appears in a fresh list.
            newsInfoActivity.currentPage = 0;
            newsInfoActivity.loadComments(newsInfoActivity.currentPage + 1, 5, true);

        }
    }

    @Override
    public void onError(String error) {
        newsInfoActivity.loadingDialog.dismiss();
        Toast.makeText(newsInfoActivity, error, Toast.LENGTH_SHORT).show();
    }
}
