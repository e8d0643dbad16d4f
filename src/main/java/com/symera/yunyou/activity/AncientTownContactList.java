/*
 * An ArrayList of ContactVO that adds no behavior and only keeps a reference to
 * AncientTownFeeActivity.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.ContactVO;

import java.util.ArrayList;

class AncientTownContactList extends ArrayList<ContactVO> {
    final AncientTownFeeActivity activity;

    AncientTownContactList(AncientTownFeeActivity activity) {
        this.activity = activity;
    }
}
