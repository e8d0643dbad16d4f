// Stand-in for the WeChat SDK's IWXAPIEventHandler (libammsdk.jar, not served): receives what
// IWXAPI.handleIntent finds in the intent WeChat answered with.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
