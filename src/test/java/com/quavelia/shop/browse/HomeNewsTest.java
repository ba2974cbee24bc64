/*
 * Checks the home tab and the news detail screen against the ads, products and news that
 * BackendServer serves. The first test walks the home page through loading, load more, and the
 * intents fired by taps on an ad, a product and a news item. The other tests log in through
 * Shoppers and seed comments before NewsInfoActivity is built, then drive the comment box, whose
 * send button needs a login and then some text.
 */
package com.quavelia.shop.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.activity.LoginActivity;
import com.quavelia.shop.activity.MainActivity;
import com.quavelia.shop.activity.NewsInfoActivity;
import com.quavelia.shop.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @Test
    public void homeShowsAdsAndNewsLoadsMoreAndOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gv);
        ListView hot = main.findViewById(R.id.lv);
        TextView more = main.findViewById(R.id.more_text);
        ViewPager ads = main.findViewById(R.id.viewPager);
        // One wait covers the grid, the footer and the ad pager, because the three loads arrive
        // separately and checking any of them early would be flaky.
        TestSupport.waitUntil(() -> grid.getAdapter().getCount() == 4 && "点击加载更多".contentEquals(more.getText())
                && ads.getAdapter() != null);
        assertEquals(4, ads.getAdapter().getCount());
        // The hot list's adapter holds one entry more than its news items, so one is subtracted:
        // five news items on the first page, six after load more.
        assertEquals(5, hot.getAdapter().getCount() - 1);

        more.performClick();
        TestSupport.waitUntil(() -> "已经加载完了".contentEquals(more.getText()));
        assertEquals(6, hot.getAdapter().getCount() - 1);
        TextView lastTitle = hot.getAdapter().getView(5, null, hot).findViewById(R.id.news_title);
        assertEquals("积分商城上线", lastTitle.getText().toString());

        // Tapping the first ad page opens WebViewActivity, passing that ad's name and url as
        // extras.
        ads.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新品上市", web.getStringExtra("name"));
        assertEquals("http://203.0.113.10/cooperation/shopapp_phone/index.html", web.getStringExtra("url"));

        // Grid position 1 opens product "2". Hot-list position 5, the item added by load more,
        // opens news "10".
        shadowOf(grid).performItemClick(1);
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        shadowOf(hot).performItemClick(5);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("10", news.getStringExtra("id"));
    }

    @Test
    public void newsShowsArticleCommentsLoadsMoreAndPostsComment() throws Exception {
        String userId = Shoppers.login("7101", "13970000101");
        // Five comments on news 6, ids 711..715, with timestamps one millisecond apart so their
        // order is fixed.
        for (int i = 1; i <= 5; i++) {
            BackendServer.Row c = new BackendServer.Row();
            c.put("news_user_id", "71" + i);
            c.put("news_user_newsId", "6");
            c.put("news_user_userId", userId);
            c.put("news_user_content", "旧评论" + i);
            c.put("news_user_time", 1700000000000L + i);
            BackendServer.rows("news_user").add(c);
        }
        NewsInfoActivity news = Robolectric.buildActivity(NewsInfoActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        // The footer is looked up inside the wait because it may not exist until the comments have
        // loaded.
        TestSupport.waitUntil(() -> news.findViewById(R.id.load_more_text) != null
                && "已经加载完了".contentEquals(((TextView) news.findViewById(R.id.load_more_text)).getText()));
        assertEquals("环保板材标准", ((TextView) news.findViewById(R.id.title_text)).getText().toString());
        // The read count is compared with the sixth news row's news_read, so the check follows the
        // seeded data rather than a fixed number.
        assertEquals(String.valueOf(BackendServer.rows("news").get(5).get("news_read")),
                ((TextView) news.findViewById(R.id.read_count_text)).getText().toString());
        ListView comments = news.findViewById(R.id.comment_list);
        // Five comments plus the one extra adapter entry all fit on one page, so the footer starts
        // at 已经加载完了.
        assertEquals(5, comments.getAdapter().getCount() - 1);

        EditText input = news.findViewById(R.id.comment_input);
        input.setText("很实用");
        news.findViewById(R.id.send_button).performClick();
        TextView more = news.findViewById(R.id.load_more_text);
        // After the post, the footer returns to 点击加载更多, which shows that the list was reloaded and
        // now spans two pages.
        TestSupport.waitUntil(() -> "点击加载更多".contentEquals(more.getText()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        TextView first = comments.getAdapter().getView(0, null, comments).findViewById(R.id.comment_content);
        // The freshly posted comment is listed first.
        assertEquals("很实用", first.getText().toString());

        more.performClick();
        TestSupport.waitUntil(() -> "已经加载完了".contentEquals(more.getText()));
        assertEquals(7, comments.getAdapter().getCount());
        // Seven adapter entries are the six comments plus the extra one. The six news_user rows
        // for news 6 confirm that exactly one comment was written.
        assertEquals(6, BackendServer.rows("news_user").stream().filter(c -> "6".equals(String.valueOf(c.get("news_user_newsId")))).count());
    }

    @Test
    public void commentAsksForLoginThenForText() throws Exception {
        NewsInfoActivity news = Robolectric.buildActivity(NewsInfoActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        // Waits for the send button, since the screen's content may not be in place right after
        // setup.
        TestSupport.waitUntil(() -> news.findViewById(R.id.send_button) != null);
        news.findViewById(R.id.send_button).performClick();
        // Without a login, send opens LoginActivity instead of posting.
        assertEquals(LoginActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());

        // The login is written to prefs while the activity stays open, and the next tap sees it
        // without rebuilding the screen.
        Shoppers.login("7102", "13970000102");
        news.findViewById(R.id.send_button).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // An empty comment starts nothing. The earlier LoginActivity intent was already consumed
        // by getNextStartedActivity, so null here means no new start.
        assertEquals(null, shadowOf(news).getNextStartedActivity());
    }
}
