// Stand-in for the sign-in screen's result: its JSON, {"statusCode": N}, read into a status.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthResult extends Result {
    private Status status;

    public AccountAuthResult fromJson(String json) throws JSONException {
        status = new Status(new JSONObject(json).getInt("statusCode"));
        return this;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
