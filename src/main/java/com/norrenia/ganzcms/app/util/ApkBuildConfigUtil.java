/*
 * Maps the build's APK_NAME constant to three per-flavor values: a root column machine code, an
 * update column keyword and a mobile web host prefix. Each method walks the same sixteen-branch
 * comparison chain in the same order and returns the value from the first match. Adding a flavor
 * therefore means adding a branch to all three methods. Nothing is shared but the constant, so the
 * methods can be called in any order.
 */
package com.norrenia.ganzcms.app.util;

import android.text.TextUtils;

import com.norrenia.ganzcms.app.BuildConfig;

/**
 * 此类负责存放APK配置常量配置等
 */

public class ApkBuildConfigUtil {

    /**
     * 获取根节点关键词
     */
    public static String getApkRootColumnMachineCode(){

        // Stays at its initial empty value when APK_NAME matches none of the branches below, and
        // that value is then returned unchanged.
        String machineCode="";

        // TextUtils.equals compares string contents and accepts null, so no null check is needed.
        // Because APK_NAME is a compile-time constant, only one branch can ever match in a given
        // build.
        if (TextUtils.equals(BuildConfig.APK_NAME,"luding")){

            machineCode="ludingapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"jiulong")){

            machineCode="jiulongapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daocheng")){

            machineCode="daochengapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"baiyu")){

            machineCode="baiyuapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"luhuo")){

            machineCode="luhuoapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"dege")){

            machineCode="degeapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"yajiang")){

            machineCode="yajiangapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"shiqu")){

            machineCode="shiquapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"ganzi")){

            // With the shown APK_NAME of "ganzi", this is the branch taken, so the method returns
            // "ganziapp".
            machineCode="ganziapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"danba")){

            machineCode="danbaapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daofu")){

            machineCode="daofuapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"derong")){

            machineCode="derongapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"litang")){

            machineCode="litangapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xiangcheng")){

            machineCode="xiangchengapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xinlong")){

            machineCode="xinlongapp";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"batang")){

            machineCode="batangapp";

        }

        // Each code is the APK name with "app" appended; for example, "luding" gives "ludingapp".
        return machineCode;

    }

    /**
     * 获取apk更新栏目关键词
     */
    public static String getApkUpdateColumnKeywords(){

        // Uses the same fallback as the machine code: an unmatched name leaves this empty.
        String keyWords = "";

        // Each keyword pairs an APK name with a Chinese-character label followed by "apk", and the
        // branches follow the same order as the method above.
        if (TextUtils.equals(BuildConfig.APK_NAME,"luding")){

            keyWords="泸定apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"jiulong")){

            keyWords="九龙apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daocheng")){

            keyWords="稻城apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"baiyu")){

            keyWords="白玉apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"luhuo")){

            keyWords="炉霍apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"dege")){

            keyWords="德格apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"yajiang")){

            keyWords="雅江apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"shiqu")){

            keyWords="石渠apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"ganzi")){

            // This branch is reached for the shown ganzi build, so the result is its
            // Chinese-character label followed by "apk".
            keyWords="甘孜apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"danba")){

            keyWords="丹巴apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daofu")){

            keyWords="道孚apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"derong")){

            keyWords="得荣apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"litang")){

            keyWords="理塘apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xiangcheng")){

            keyWords="乡城apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xinlong")){

            keyWords="新龙apk";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"batang")){

            keyWords="巴塘apk";

        }

        return keyWords;
    }



    /**
     * 获取web地址域名前缀
     */
    public static String getChildApkWebScheme(){

        // Holds only the scheme and host, with no trailing slash; an unmatched name leaves it
        // empty.
        String webHost = "";

        // Most hosts place the APK name as a subdomain under one shared mobile domain, served over
        // plain http.
        if (TextUtils.equals(BuildConfig.APK_NAME,"luding")){

            webHost="http://m.luding.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"jiulong")){

            webHost="http://m.jiulong.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daocheng")){

            webHost="http://m.daocheng.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"baiyu")){

            webHost="http://m.baiyu.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"luhuo")){

            webHost="http://m.luhuo.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"dege")){

            webHost="http://m.dege.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"yajiang")){

            webHost="http://m.yajiang.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"shiqu")){

            webHost="http://m.shiqu.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"ganzi")){

            // The ganzi build is the one exception: its host uses a different subdomain instead of
            // its APK name, so it cannot be derived from the name.
            webHost="http://m.prefecture.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"danba")){

            webHost="http://m.danba.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"daofu")){

            webHost="http://m.daofu.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"derong")){

            webHost="http://m.derong.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"litang")){

            webHost="http://m.litang.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xiangcheng")){

            webHost="http://m.xiangcheng.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"xinlong")){

            webHost="http://m.xinlong.tvnet.example";

        }else if (TextUtils.equals(BuildConfig.APK_NAME,"batang")){

            webHost="http://m.batang.tvnet.example";

        }

        // With the shown ganzi build, this returns the exception host chosen above.
        return webHost;
    }
}
