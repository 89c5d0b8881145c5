/*
 * Robolectric tests that drive MainActivity through its consent dialog, the agreement screens it
 * links to, and the draggable image on the main layout. Each step idles the main looper so that
 * posted work, such as showing or dismissing the dialog, has run before anything is asserted.
 * Consent is recorded as the build's version code under "versionCode" in the default shared
 * preferences, and the later tests depend on that record, either by agreeing first or by writing
 * the value directly.
 */
package com.norrenia.lscms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrenia.ganzcms.app.BuildConfig;
import com.norrenia.lscms.app.view.FloatingImageView;
import com.norrenia.lscms.app.view.NoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // DialogFragment.show commits its transaction asynchronously; idling runs it so that
        // findFragmentByTag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static NoticeDialog notice(MainActivity activity) {
        return (NoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("notice");
    }

    private static View content(MainActivity activity) {
        // This is the first child of the content frame, which stays null while only the dialog is
        // up because setContentView has not run yet.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void consentIsAskedOnceAndCannotBeCancelled() {
        MainActivity activity = start();
        NoticeDialog dialog = notice(activity);
        String text = ((TextView) dialog.getDialog().findViewById(R.id.tv_notice_content)).getText().toString();
        assertTrue(text.contains("《服务协议》和《隐私政策》"));
        assertNull(content(activity));

        // Back is sent straight to the dialog, and the next assertion requires that it stays open.
        dialog.getDialog().onBackPressed();
        assertTrue(dialog.getDialog().isShowing());

        TextView yes = dialog.getDialog().findViewById(R.id.tv_notice_yes);
        assertEquals("同意", yes.getText().toString());
        yes.performClick();
        // Dismissal is posted, so the looper has to run before the tag lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notice(activity));
        // 0 is the fallback if agreeing wrote nothing, so this passes only once the running
        // build's code is stored.
        assertEquals(BuildConfig.VERSION_CODE, PreferenceManager.getDefaultSharedPreferences(activity).getLong("versionCode", 0L));
        assertTrue(((ViewGroup) content(activity)).getChildAt(0) instanceof FloatingImageView);

        // A second launch shares the same preferences, so the stored code must skip the dialog and
        // go straight to the RelativeLayout root.
        MainActivity again = start();
        assertNull(notice(again));
        assertTrue(content(again) instanceof RelativeLayout);
    }

    @Test
    public void consentStillClosesAfterTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate restores the dialog from saved state, so the yes click below works only if
        // onCreate reattached the callbacks to that restored instance.
        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        notice(activity).getDialog().findViewById(R.id.tv_notice_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notice(activity));
        assertTrue(content(activity) instanceof RelativeLayout);
    }

    @Test
    public void declineClosesTheLauncherAndLeavesTheDialogOpen() {
        MainActivity activity = start();
        TextView no = notice(activity).getDialog().findViewById(R.id.tv_notice_no);
        assertEquals("暂不使用", no.getText().toString());
        no.performClick();
        // The test expects the dialog to stay showing right after the click, while the activity
        // itself is finishing.
        assertTrue(activity.isFinishing());
        assertTrue(notice(activity).getDialog().isShowing());
    }

    @Test
    public void agreementLinksOpenTheirDocuments() {
        MainActivity activity = start();
        TextView content = notice(activity).getDialog().findViewById(R.id.tv_notice_content);
        Spanned text = (Spanned) content.getText();
        // Each pair holds the visible link text and the resource name that should arrive as the
        // "key" extra; documents lists the matching string ids in the same order.
        String[][] links = {{"《服务协议》", "ganzi_fuwuxieyi"}, {"《隐私政策》", "ganzi_yinsizhengce"}};
        int[] documents = {R.string.ganzi_fuwuxieyi, R.string.ganzi_yinsizhengce};
        for (int i = 0; i < links.length; i++) {
            String[] link = links[i];
            int at = text.toString().indexOf(link[0]);
            ClickableSpan span = text.getSpans(at, at + 1, ClickableSpan.class)[0];
            span.onClick(content);
            // getNextStartedActivity removes the recorded intent, so each iteration sees only its
            // own link's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(link[1], intent.getStringExtra("key"));

            NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment's view is the ScrollView, and its only child is the TextView holding
            // the document.
            View document = ((ViewGroup) detail.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(0);
            assertEquals(detail.getString(documents[i]), ((TextView) document).getText().toString());
        }
    }

    private static void touch(View view, int action, int x, int y) {
        // Times and meta state are 0, and the event goes straight to the view, bypassing its
        // parents.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void floatingImageIsDraggedWithinItsBoundsAndTappedAsAClick() {
        // Storing the current version code up front skips the consent dialog, so start lands
        // directly on the main layout.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putLong("versionCode", BuildConfig.VERSION_CODE).commit();
        MainActivity activity = start();
        View image = ((ViewGroup) content(activity)).getChildAt(0);
        boolean[] clicked = {false};
        image.setOnClickListener(v -> clicked[0] = true);

        // A 100-pixel drag on each axis must leave both margins and the laid-out left edge at 100,
        // and must not count as a click.
        touch(image, MotionEvent.ACTION_DOWN, 10, 10);
        touch(image, MotionEvent.ACTION_MOVE, 110, 110);
        touch(image, MotionEvent.ACTION_UP, 110, 110);
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        assertEquals(100, params.leftMargin);
        assertEquals(100, params.topMargin);
        assertEquals(100, image.getLeft());
        assertFalse(clicked[0]);

        // Past the right and top edges: left stops at screen width minus the view's, top at 40dp.
        touch(image, MotionEvent.ACTION_DOWN, 110, 110);
        touch(image, MotionEvent.ACTION_MOVE, 5000, -5000);
        touch(image, MotionEvent.ACTION_UP, 5000, -5000);
        shadowOf(Looper.getMainLooper()).idle();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels - image.getWidth(), params.leftMargin);
        // 40dp is rounded the way Util.dp2px rounds it: at density 1.5, 60 + 0.5 truncates to 60.
        assertEquals((int) (40 * density + 0.5f), params.topMargin);
        assertFalse(clicked[0]);

        // A one-pixel move between down and up must count as a tap: the listener fires, and the
        // top margin stays at 40dp.
        touch(image, MotionEvent.ACTION_DOWN, 300, 100);
        touch(image, MotionEvent.ACTION_UP, 301, 101);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
        assertEquals((int) (40 * density + 0.5f), params.topMargin);
    }
}
