/*
 * Base for response beans, holding a status code and message that subclasses inherit through
 * protected fields.
 */
package com.symera.yunyou.bean;

public class BaseResponse {
    protected String reCode;
    protected String reMsg;

    public BaseResponse() {
    }

    public BaseResponse(String reCode, String reMsg) {
        this.reCode = reCode;
        this.reMsg = reMsg;
    }

    public String getReCode() {
        return reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    @Override
    public String toString() {
        // Quotes reMsg but not reCode, so code "0" and message "ok" print as
        // BaseResponse{reCode=0, reMsg='ok'}; the subclasses shown here do not override this, so
        // their own fields are not printed.
        return "BaseResponse{" +
                "reCode=" + reCode +
                ", reMsg='" + reMsg + '\'' +
                '}';
    }
}
