/*
 * Launcher screen whose content stays empty until the user agrees in a NoticeDialog tagged
 * "notice": the yes callback inflates activity_main, and the no callback finishes the activity.
 */
package com.norrenia.lscms.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.lscms.app.view.NoticeDialog;

/**
 * The launcher: asks for consent, then shows the main layout; declining closes it.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored with this screen comes back without its callbacks: hand them on.
        NoticeDialog restored = (NoticeDialog) getSupportFragmentManager().findFragmentByTag("notice");
        NoticeDialog dialog = restored != null ? restored : NoticeDialog.getInstance();
        dialog.setYesClick(() -> setContentView(R.layout.activity_main));
        dialog.setNoClick(this::finish);
        // A restored dialog is already showing; showing it again would add a second copy under the
        // same tag.
        if (restored == null) {
            dialog.show(getSupportFragmentManager(), "notice");
        }
    }
}
