// Stand-in for Alipay's PayTask (Alipay SDK jar, not served). No payment is made here: pay()
// answers "not paid" (resultStatus 6001, Alipay's code for a payment that did not happen). Only a
// test may set another answer, with setTestResult, and it holds for the next pay() alone.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String testResult;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the raw answer of the next pay(), in Alipay's form, for example
     * "resultStatus={9000};memo={};result={...}". Never called by the app.
     */
    public static synchronized void setTestResult(String result) {
        testResult = result;
    }

    public String pay(String orderInfo) {
        synchronized (PayTask.class) {
            String result = testResult;
            testResult = null;
            if (result != null) {
                return result;
            }
        }
        return "resultStatus={6001};memo={Alipay is not available};result={}";
    }
}
