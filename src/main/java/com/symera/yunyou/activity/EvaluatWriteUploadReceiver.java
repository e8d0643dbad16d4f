package com.symera.yunyou.activity;

import android.widget.Toast;

import com.alexbbb.uploadservice.UploadServiceBroadcastReceiver;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class EvaluatWriteUploadReceiver extends UploadServiceBroadcastReceiver{

    final EvaluatWriteActivity activity;

    EvaluatWriteUploadReceiver(EvaluatWriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Both counters and the file ids cover one batch of uploads and are reset once that batch
     * finishes.
     */
    private int successCount = 0;
    private int completedCount = 0;

    @Override
    public void onCompleted(String uploadID, int serverResponseCode, String serverResponseMessage) {
        super.onCompleted(uploadID, serverResponseCode, serverResponseMessage);
        completedCount++;
        if(serverResponseCode == 200) {
            successCount++;
            // Expects JSON with a non-empty files array; only the first entry's fileId is kept,
            // followed by a comma.
            JSONObject result = JSON.parseObject(serverResponseMessage);
            JSONArray files = (JSONArray)result.get("files");
            JSONObject file = (JSONObject)files.get(0);
            String fileId = String.valueOf(file.get("fileId"));
            activity.resultBuffer.append(fileId).append(",");
        }
        // The batch ends after selectedImages.size()-1 completions; e.g. with 4 entries, the third
        // completion decides the outcome.
        if(completedCount == activity.selectedImages.size()-1){
            // Submits only if every upload returned 200; substring drops the trailing comma, so
            // "a,b," is sent as "a,b".
            if(completedCount == successCount){
                activity.submitComment(activity.resultBuffer.substring(0,activity.resultBuffer.length()-1));
            }else{
                Toast.makeText(activity,"图片发送失败",Toast.LENGTH_SHORT).show();
            }
            activity.loadingDialog.dismiss();
            completedCount = 0;
            successCount = 0;
            activity.resultBuffer.setLength(0);
        }
    }

    /**
     * An error counts as a completed upload that did not succeed, so the batch still ends, fails
     * and starts the next one from zero.
     */
    @Override
    public void onError(String uploadID, Exception exception) {
        onCompleted(uploadID, 0, null);
        super.onError(uploadID, exception);

    }

    @Override
    public void onProgress(String uploadID, int progress) {
        super.onProgress(uploadID, progress);
    }
}
