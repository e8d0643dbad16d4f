/*
 * Receives upload events for the avatar image. A failed upload or a non-200 reply closes the
 * progress dialog and toasts that the image send failed. A 200 reply is parsed as JSON, the
 * uploaded file's path is read from it, and that path is passed to activity.submitUpdate, which
 * goes on to send the profile.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.alexbbb.uploadservice.UploadServiceBroadcastReceiver;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class UserInfoUploadReceiver extends UploadServiceBroadcastReceiver{
    UserInfoActivity activity; //上下文

    UserInfoUploadReceiver(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String uploadId, int progress) {
        super.onProgress(uploadId, progress);
    }

    @Override
    public void onError(String uploadId, Exception exception) {
        // super is called before the dialog is closed so the base receiver still handles the
        // event.
        super.onError(uploadId, exception);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "图片发送失败", Toast.LENGTH_SHORT).show(); //提示错误
    }

    @Override
    public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
        super.onCompleted(uploadId, serverResponseCode, serverResponseMessage);
        activity.progressDialog.dismiss();  //消除进度条
        // Only HTTP 200 counts as success; any other code, for example 500, takes the failure
        // branch.
        if ( serverResponseCode == 200) { //上传成功
            JSONObject response = JSON.parseObject(serverResponseMessage);  //返回json字符串
            // The reply must have the shape {"file":{"path":...}}. If "file" is absent, the cast
            // yields null and get throws NullPointerException.
            String headUrl = (String) ((JSONObject)response.get("file")).get("path");//头像地址
            activity.submitUpdate(headUrl); //提交更新
        } else {  //上传失败
            Toast.makeText(activity, "图片发送失败", Toast.LENGTH_SHORT).show(); //提示错误
        }
    }
}
