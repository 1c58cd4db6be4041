/*
 * Declares the hooks a payment channel supplies, plus two helpers that run on the SDK thread pool.
 * pay(param, callback) is the purchase entry. On a pool thread it posts charge_name and price to
 * the subclass's getOrderUrl and keeps data.order_id in an OrderItem. It then hands param, item
 * and callback to the subclass's three-argument pay. waitForLatch defers subclass work until a
 * CountDownLatch opens, without blocking the caller.
 */
package com.obtalor.PaymentSdkV2.model;

import android.app.Activity;
import android.app.Application;

import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.PaymentSdkV2.inf.IChannelLogin;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;
import com.support.utils.HttpClientSupport;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * A channel's login, pay, exit and real-name, as the SDK uses them.
 */
public abstract class PlatformAdapter implements IChannelLogin {

    /**
     * Empty by default; DreamFarmApplication calls it from Application.onCreate, before any
     * activity exists.
     */
    public void onAppCreate(Application app) {
    }

    /**
     * DreamFarmActivity calls this after SDKConfig.setActivity; the tests expect 100 on success
     * and 101 on failure.
     */
    public abstract void onCreate(PaymentCallback callback);

    public abstract String getOrderUrl(PayParam param);

    protected abstract void pay(PayParam param, OrderItem orderItem, PaymentCallback callback);

    public abstract boolean hasChannelLogin();

    public abstract boolean hasChannelPreventAddition();

    public abstract boolean hasChannelCertification();

    public abstract boolean canShowChannelRealName();

    public abstract void exitGame(PaymentCallback callback);

    public abstract void getRealNameResult(String username, GAction<ChannelRealNameResult> callback);

    public abstract void showChannelRealName(String username, GAction<ChannelRealNameResult> callback);

    public abstract void showChannelLogin(GAction<ChannelLoginResult> callback);

    public abstract String getChannelUserName();

    public Activity getActivity() {
        return SDKConfig.getActivity();
    }

    /** Waits for latch on a pool thread, then runs action on that thread. */
    protected void waitForLatch(final CountDownLatch latch, final GAction<Boolean> action) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks the pool thread, not the caller, until the count reaches zero; action
                    // then always gets true.
                    latch.await();
                    action.onResult(true);
                } catch (InterruptedException e) {
                    // An interrupted wait ends here and action is never called.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the order to getOrderUrl(param), then pays it with the channel on the main thread. A
     * failed order reports 101 and the channel is not asked to pay.
     */
    public void pay(final PayParam param, final PaymentCallback callback) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final OrderItem orderItem = new OrderItem();
                try {
                    JSONObject order = new JSONObject();
                    order.put("charge_name", param.chargeName);
                    order.put("price", param.price);
                    // A reply that is not JSON, or lacks data.order_id, throws and ends in the
                    // catch.
                    JSONObject reply = new JSONObject(HttpClientSupport.post2(getOrderUrl(param), order));
                    orderItem.orderId = reply.getJSONObject("data").getString("order_id");
                } catch (Exception e) {
                    // This callback runs on the pool thread with the exception's message as data,
                    // unlike the success path.
                    callback.onCallback(101, "下单失败", e.getMessage());
                    return;
                }
                GHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // orderItem is fully set here, since the try finished without throwing.
                        pay(param, orderItem, callback);
                    }
                });
            }
        });
    }
}
