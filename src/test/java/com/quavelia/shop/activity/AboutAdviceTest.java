package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AboutAdviceTest {

    @Test
    public void aboutShowsVersionName() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) about.findViewById(R.id.versionName)).getText().toString());
    }

    @Test
    public void adviceIsSentAndBlankContentRefused() throws Exception {
        TestSupport.startBackend();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        int before = BackendServer.rows("suggestion").size();
        ((EditText) advice.findViewById(R.id.feedback_contact)).setText("13900000701");
        ((EditText) advice.findViewById(R.id.feedback_content)).setText("   ");
        advice.findViewById(R.id.submit_feedback).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(advice.isFinishing());
        assertEquals(before, BackendServer.rows("suggestion").size());

        ((EditText) advice.findViewById(R.id.feedback_content)).setText("希望多些颜色");
        advice.findViewById(R.id.submit_feedback).performClick();
        TestSupport.waitUntil(advice::isFinishing);
        assertEquals("感谢您的建议", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = BackendServer.rows("suggestion").get(before);
        assertEquals("希望多些颜色", row.get("suggestion_content"));
        assertEquals("13900000701", row.get("suggestion_phone"));
        assertEquals("0", row.get("suggestion_type"));
    }
}
