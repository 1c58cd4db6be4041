/*
 * Checks channel start-up: pay environment registration, UC init parameters and the init result
 * DreamFarmActivity logs.
 */
package com.obtalor.dreamfarm.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;

public class ChannelStartTest extends SdkTestBase {

    @Test
    public void startRegistersPayEnvironmentInitsUcAndReports100() {
        // The registration must be SDKCore's first log line, naming this app's package.
        assertEquals("registerEnvironment com.obtalor.dreamfarm.aligames", logs("SDKCore").get(0));
        assertTrue(logs("UCGameSdk").get(0).contains("gameParams=gameId=1200001 orientation=PORTRAIT"));
        assertTrue(logs("GLog").contains("channel init 100 初始化成功"));
    }

    @Test
    public void failedInitReports101() {
        // After fire(2, ...) the init callback must report 101.
        UCGameSdk.defaultSdk().fire(2, "no network");
        assertTrue(logs("GLog").contains("channel init 101 初始化失败"));
    }
}
