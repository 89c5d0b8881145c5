/*
 * Builds a padded, scrollable TextView that shows a string resource chosen at runtime by its name.
 * start launches NoticeDetailActivity with that name as the "key" extra; the activity copies its
 * extras into this fragment's arguments, and onCreateView reads them back.
 */
package com.norrenia.lscms.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norrenia.core.common.Util.Util;
import com.norrenia.lscms.app.NoticeDetailActivity;

/**
 * Shows the agreement document whose string resource is named by the key it was started with.
 */
public class NoticeDetailFragment extends Fragment {

    public static void start(Context context, String key) {
        context.startActivity(new Intent(context, NoticeDetailActivity.class).putExtra("key", key));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        TextView text = new TextView(context);
        int padding = Util.dp2px(context, 16f);
        text.setPadding(padding, padding, padding, padding);
        // The key is a resource name such as ganzi_fuwuxieyi, resolved to a string id in this
        // package; a name with no such resource resolves to 0, and requireArguments throws if no
        // arguments were set.
        text.setText(context.getResources().getIdentifier(requireArguments().getString("key"), "string", context.getPackageName()));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        return scroll;
    }
}
