/*
 * Hosts a NoticeDetailFragment in the content frame and passes the launching intent's extras on as
 * its arguments, so the fragment can read the "key" extra.
 */
package com.norrenia.lscms.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.lscms.app.fragment.NoticeDetailFragment;

/**
 * The agreements' screen: holds a NoticeDetailFragment for the key in its intent.
 */
public class NoticeDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment; adding another would
        // stack a duplicate over it.
        if (savedInstanceState == null) {
            NoticeDetailFragment fragment = new NoticeDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
