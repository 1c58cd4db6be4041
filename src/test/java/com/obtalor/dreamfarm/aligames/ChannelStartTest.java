package com.obtalor.dreamfarm.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelStartTest extends SdkTestBase {

    @Test
    public void startingTheActivityInitsUcAndReports100() {
        assertTrue(logs("GLog").contains("channel init 100 初始化成功"));
        assertEquals(1, logs("SDKCore").size());
    }
}
