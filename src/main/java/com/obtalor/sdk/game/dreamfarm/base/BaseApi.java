/*
 * Runs a caller-supplied Executor on a shared thread pool and sends its string result to a named
 * Unity object method through UnitySendMessage, so subclasses only write the request logic and
 * name the Unity callback target.
 */
package com.obtalor.sdk.game.dreamfarm.base;

import android.text.TextUtils;

import com.obtalor.sdk.base.utils.ThreadPool;
import com.unity3d.player.UnityPlayer;

public class BaseApi {

    protected static void execute( final Executor executor, final String ObjectName , final String MethodName ) {

        // 在线程池中执行, 结果通过 UnitySendMessage 回传
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                String data = executor.doLogic();
                // A null result becomes an empty string before it is sent.
                if ( TextUtils.isEmpty(data) ){
                    data = "";
                }
                // The logic still runs when no callback target is given; only the reply is
                // dropped.
                if (TextUtils.isEmpty(ObjectName) || TextUtils.isEmpty(MethodName) ){
                    return;
                }

                UnityPlayer.UnitySendMessage( ObjectName, MethodName, data);
            }

        });
    }


    public interface Executor {
        /**
         *  执行body
         */
        String doLogic();

    }

}
