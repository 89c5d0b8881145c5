/*
 * Shows a consent notice whose text carries two tappable links, each opening NoticeDetailFragment
 * with a key, and holds it on screen until the user accepts. isFirst compares the app version code
 * with one saved in default SharedPreferences; show() calls yesClick at once and shows nothing
 * when they match. Accepting runs yesClick, saves the current version code and dismisses, so the
 * notice returns only after the version code changes. Declining only calls noClick. isFirst also
 * sets the preferences and nowVersionCode fields that the accept button uses.
 */
package com.norrenia.lscms.app.view;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrenia.core.CoreApp;
import com.norrenia.lscms.app.R;
import com.norrenia.lscms.app.fragment.NoticeDetailFragment;
import com.norrenia.lscms.app.util.UtilHelp;

public class NoticeDialog extends DialogFragment {
    private OnYesClick yesClick;
    private OnNoClick noClick;

    private SharedPreferences preferences;
    /**
     * Current version code, set by isFirst and saved under "versionCode" on accept.
     */
    private long nowVersionCode;


    /**
     * Callbacks are per instance, so set them on this one before calling show().
     */
    public static NoticeDialog getInstance() {
        return new NoticeDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_notice_dialog, container, false);
        TextView contentTv = view.findViewById(R.id.tv_notice_content);
        TextView sure = view.findViewById(R.id.tv_notice_yes);
        TextView close = view.findViewById(R.id.tv_notice_no);

        // Plain text goes first; the link spans are appended after it, so only those ranges
        // respond to taps.
        String content = "1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n" +
                "2.我们可能会申请位置权限，用于帮助你在发布的信息中展示位置或丰富信息推荐维度。城市位置无需使用位置权限，仅通过ip地址确定城市频道”中的城市及相关信息，不会收集精确位置信息。\n" +
                "3.你可以查看完整版";
        contentTv.setText(content);
        SpannableString fuwuxieyi = new SpannableString("《服务协议》");
        // The span covers the whole string, from 0 to its length, so tapping any character calls
        // goDetail with its key.
        fuwuxieyi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goDetail("ganzi_fuwuxieyi");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first keeps ClickableSpan's default link styling; only the color
                // is then replaced.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff6eb6d7"));
            }
        }, 0, fuwuxieyi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.append(fuwuxieyi);
        contentTv.append(new SpannableString("和"));

        SpannableString yinsi = new SpannableString("《隐私政策》");
        yinsi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goDetail("ganzi_yinsizhengce");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff6eb6d7"));
            }
        }, 0, yinsi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.append(yinsi);
        contentTv.append(new SpannableString("以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n " +
                "\n" +
                "如果你同意请点击下面的按钮以接受我们的服务，反之则点击暂不使用。"));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan onClick
        // handlers.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets preferences and nowVersionCode here too, as a dialog restored with its screen is
        // shown without show(manager, tag).
        isFirst();
        sure.setOnClickListener(v -> {
            // Accept does nothing unless yesClick is set; saving the version code here makes the
            // next show() skip the dialog.
            if (yesClick != null && preferences != null) {
                yesClick.onYesClick();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("versionCode", nowVersionCode);
                editor.apply();
                dismiss();
            }
        });
        // The dialog is not dismissed here; since it is not cancelable, it stays until accept or
        // until the noClick handler closes it.
        close.setOnClickListener(v -> {
            if (noClick!=null){
                noClick.onNoClick();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches no longer dismiss, so the user must use one of the two
        // buttons.
        setCancelable(false);
        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (window != null) {
            // Sizes the window from the activity's display: on a 1080x1920 screen it becomes
            // 864x1152.
            int width = (int) (0.8 * dm.widthPixels);
            int height = (int) (0.6 * dm.heightPixels);
            window.setLayout(width, height);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // With no saved value the stored code reads 0, so a fresh install shows the dialog; once
        // 12 is saved under app version 12, show() just calls yesClick; version 13 shows it again.
        if (!isFirst()) {
            if (yesClick != null) {
                yesClick.onYesClick();
            }
            return;
        }

        super.show(manager, tag);
    }

    /**
     * Returns true when the saved code differs from the current one, and refreshes both fields
     * each call.
     */
    private boolean isFirst() {
        preferences = PreferenceManager.getDefaultSharedPreferences(CoreApp.getInstance());
        nowVersionCode = UtilHelp.getAppVersionCode(CoreApp.getInstance().getApplicationContext());
        long code = preferences.getLong("versionCode", 0L);
        return code != nowVersionCode;
    }

    public void goDetail(String key) {
        NoticeDetailFragment.start(getContext(), key);
    }

    public void setYesClick(OnYesClick yesClick) {
        this.yesClick = yesClick;
    }

    public void setNoClick(OnNoClick noClick) {
        this.noClick = noClick;
    }

    public interface OnYesClick {
        void onYesClick();
    }

    public interface OnNoClick {
        void onNoClick();
    }
}
