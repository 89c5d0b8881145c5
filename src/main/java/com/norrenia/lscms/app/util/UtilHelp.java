/*
 * Reads this app's own installed version code as a long through PackageInfoCompat, which gives the
 * full long code on newer platforms and the int versionCode on older ones.
 */
package com.norrenia.lscms.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public class UtilHelp {

    /**
     * 获取已安装包的版本号
     */
    public static long getAppVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package details.
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // The installed package always finds itself.
            throw new IllegalStateException(e);
        }
    }
}
