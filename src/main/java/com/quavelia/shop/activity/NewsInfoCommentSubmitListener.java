/*
 * Send button for a news comment. Checks run in order: a logged-out user is sent to LoginActivity
 * with no message, empty input toasts a prompt, and otherwise the text goes to postComment().
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.LoginChecker;

class NewsInfoCommentSubmitListener implements View.OnClickListener{
    final NewsInfoActivity newsInfoActivity;
    NewsInfoCommentSubmitListener(NewsInfoActivity activity){
        this.newsInfoActivity = activity;
    }
    @Override
    public void onClick(View v) {
        if(!LoginChecker.isLoggedIn(newsInfoActivity)){
            Intent intent = new Intent(newsInfoActivity, LoginActivity.class);
            newsInfoActivity.startActivity(intent);
            newsInfoActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        }else if(newsInfoActivity.commentInput.getText() == null || newsInfoActivity.commentInput.getText().toString().equals("")){
            Toast.makeText(newsInfoActivity, "请输入评论内容", Toast.LENGTH_SHORT).show();
        }else{
            // The text is passed untrimmed, so input made only of spaces counts as non-empty and
            // is posted as typed.
            newsInfoActivity.postComment(newsInfoActivity.commentInput.getText().toString());
        }
    }
}
