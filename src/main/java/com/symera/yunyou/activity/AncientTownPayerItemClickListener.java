/*
 * When a payer row is tapped, reopens the selection screen with the ids of all current payers and
 * records which row is being edited.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.bean.ContactVO;

import java.util.ArrayList;

class AncientTownPayerItemClickListener implements AdapterView.OnItemClickListener {
    final AncientTownFeeActivity activity;

    AncientTownPayerItemClickListener(AncientTownFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Payers without an id are skipped, and each id is turned into a string, so 42 becomes
        // "42".
        ArrayList<String> ids = new ArrayList<String>();
        for (ContactVO item : activity.payers) {
            if (item.getId() != null) ids.add(item.getId() + "");
        }
        // This is set before the picker launches because the picker runs as a separate activity
        // and returns only through onActivityResult.
        activity.editIndex = position;
        Intent intent = SelectActivity.startActivity(activity.context, true, "缴费人信息", ids);
        // Request code 1001 identifies this pick in onActivityResult; editIndex tells it the row.
        activity.startActivityForResult(intent, 1001);
    }
}
