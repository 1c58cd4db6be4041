/*
 * Forwards login, registration and purchase events to whichever optional analytics SDKs are
 * present. Each report is guarded by Class.forName on the SDK class, so a missing class throws,
 * that report is skipped, and the other reports still run. Registration reports are delayed and,
 * in online-game mode, are sent only for the uid stored as t_id.
 */
package com.obtalor.sdk.launch;

import android.os.Bundle;

import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.config.GameBaseConfig;
import com.obtalor.sdk.bytedance.TTPayParam;

import org.json.JSONObject;

public class LaunchAPI {

    static public void onLogin( String uid ){
        // 字节:登录时调用
        try {
            // The lookup throws when the class is absent, and the empty catch drops the login
            // report without logging.
            Class.forName("com.obtalor.sdk.bytedance.TTgameAPI");
            GLog.i("TTgameAPI onLogin");
            com.obtalor.sdk.bytedance.TTgameAPI.reportAccountEvent(uid);

        } catch (Exception ignored) {

        }
    }


    static public void reportRegEvent( final String uid ){
        // 用户注册成功时

        if (GameBaseConfig.getInstance().isOnlineGame()) {

            // In online-game mode, a uid that differs from the saved t_id returns early without
            // reporting. uid must be non-null here, since equals is called on it.
            final String t_id = SharePreSaver.get( SDKConfig.getActivity() , "t_id", "");
            if (!uid.equals(t_id)) {
                GLog.i("网游模式下 uid不传注册");
                return;
            }
        }

        // All registration reports run in one task that GHandler schedules with a 3000 ms delay.
        GHandler.waitForSecondMillis(new Runnable() {
            @Override
            public void run() {

                try {
                    Class.forName("com.kwai.monitor.log.TurboAgent");
                    GLog.i("TurboAgent onRegister");
                    com.kwai.monitor.log.TurboAgent.onRegister();

                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    //字节
                    Class.forName("com.obtalor.sdk.bytedance.TTgameAPI");
                    GLog.i("TTgameAPI reportRegEvent");
                    com.obtalor.sdk.bytedance.TTgameAPI.reportRegEvent(uid);

                } catch (Exception e) {
                    // If the first class is missing, a second class is probed. The fallback report
                    // with a fixed channel name runs only when that class is also missing; when
                    // the second class exists, nothing is reported in this branch.
                    try {
                        Class.forName("com.obtalor.report.tt.TTAPI");
                    } catch (Exception e1_) {
                        e1_.printStackTrace();

                        try {
                            Class.forName("com.bytedance.applog.game.GameReportHelper");
                            GLog.i("GameReportHelper setRegister");
                            com.bytedance.applog.game.GameReportHelper.onEventRegister("wechat", true);

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }

                try {

                    //广点通
                    Class.forName("com.qq.gdt.action.GDTAction");
                    JSONObject actionParam_ = new JSONObject();
                    actionParam_.put("value", uid);
                    actionParam_.put("name", "uid");
                    GLog.i("GDTAction setRegister");
                    com.qq.gdt.action.GDTAction.logAction("REGISTER", actionParam_);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    //华为
                    Class.forName("com.huawei.hms.analytics.HiAnalytics");
                    // An empty Bundle is sent, so the event carries no account fields.
                    Bundle bundle_pre = new Bundle();
                    GLog.i("hwpush setRegister");
                    com.huawei.hms.analytics.HiAnalytics.getInstance(SDKConfig.getActivity()).onEvent("$RegisterAccount", bundle_pre);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 3000L);
    }


    static public void onEventPurchase( final String orderID , final int chargeIndex , final double price , final String chargeName ){
        // 计费:计费回调时调用本接口
        try {

            //字节
            Class.forName("com.obtalor.sdk.bytedance.TTgameAPI");
            GLog.i("TTgameAPI onEventPurchase");
            TTPayParam payParam = new TTPayParam();
            // The user id is read from the saved t_id instead of being passed in, so it is empty
            // if none was stored.
            payParam.gameUserId = SharePreSaver.get(SDKConfig.getActivity(), "t_id", "");
            payParam.gameRoleId = "";
            payParam.gameOrderId = orderID;
            payParam.productId = "" + chargeIndex;
            payParam.productName = chargeName;
            payParam.productDesc = chargeName;
            // Price is converted to hundredths and truncated: 12.34 gives 1234, but 0.29 * 100 is
            // 28.999999999999996 as a double and becomes 28.
            payParam.totalAmount = (int) (price * 100);
            com.obtalor.sdk.bytedance.TTgameAPI.onEventPurchase(payParam);

        } catch (Exception ignored) {

        }


        try {

            //广点通
            Class.forName("com.qq.gdt.action.GDTAction");
            JSONObject actionParam_pay = new JSONObject();
            // Price is sent as its double string form; for example, 6.0 becomes "6.0".
            actionParam_pay.put("value", price + "");
            actionParam_pay.put("name", chargeName);
            com.qq.gdt.action.GDTAction.logAction("PURCHASE", actionParam_pay);

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            //华为
            Class.forName("com.huawei.hms.analytics.HiAnalytics");
            Bundle bundle_pre = new Bundle();
            // Each purchase is reported with quantity 1 and with chargeIndex as the product id.
            bundle_pre.putString("$ProductId", "" + chargeIndex);
            bundle_pre.putString("$ProductName", chargeName);
            bundle_pre.putString("$Quantity", "1");
            bundle_pre.putString("$Revenue", "" + price);
            GLog.i("hwpush pay");
            com.huawei.hms.analytics.HiAnalytics.getInstance(SDKConfig.getActivity()).onEvent("$CompletePurchase", bundle_pre);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
