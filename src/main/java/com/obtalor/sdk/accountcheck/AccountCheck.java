package com.obtalor.sdk.accountcheck;

import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;
import com.support.utils.HttpClientSupport;

import org.json.JSONObject;

/**
 * Asks the account center whether an account may log in.
 */
public class AccountCheck {

    public static class CheckResult {
        public boolean isSuccess;
        public String token;
        public int code;
    }

    /**
     * On a pool thread: status 1 gives a success with the reply's token; any other status, or no
     * reply, a failure whose code is that status (0 without one).
     */
    public static void doCheck(final String openId, final GAction<CheckResult> callback) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                CheckResult result = new CheckResult();
                try {
                    JSONObject param = new JSONObject();
                    param.put("t_id", openId);
                    JSONObject reply = new JSONObject(HttpClientSupport.post4("https://api.example/ac/check", param));
                    result.code = reply.optInt("status", 0);
                    result.isSuccess = result.code == 1;
                    JSONObject data = reply.optJSONObject("data");
                    if (data != null) {
                        result.token = data.optString("token");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onResult(result);
            }
        });
    }
}
