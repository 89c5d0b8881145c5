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
        NoticeDialog dialog = NoticeDialog.getInstance();
        dialog.setYesClick(() -> setContentView(R.layout.activity_main));
        dialog.setNoClick(this::finish);
        dialog.show(getSupportFragmentManager(), "notice");
    }
}
