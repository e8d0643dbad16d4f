// Stand-in for the WeChat SDK's BaseResp (libammsdk.jar, not served): WeChat's answer; errCode 0
// means success.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
