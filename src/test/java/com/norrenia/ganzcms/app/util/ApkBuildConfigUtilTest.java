/*
 * Robolectric test that pins the three build-specific values ApkBuildConfigUtil returns for this
 * build: root column machine code, update column keywords and child web scheme.
 */
package com.norrenia.ganzcms.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkBuildConfigUtilTest {

    @Test
    public void givesThisBuildsValues() {
        assertEquals("ganziapp", ApkBuildConfigUtil.getApkRootColumnMachineCode());
        assertEquals("甘孜apk", ApkBuildConfigUtil.getApkUpdateColumnKeywords());
        assertEquals("http://m.prefecture.tvnet.example", ApkBuildConfigUtil.getChildApkWebScheme());
    }
}
