/*
 * Contact list that starts with exactly one new, empty ContactVO. The activity reference is only
 * stored.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.ContactVO;

import java.util.ArrayList;

class DefaultContactList extends ArrayList<ContactVO> {
    final FillInOrderActivity activity;

    DefaultContactList(FillInOrderActivity activity) {
        this.activity = activity;
        this.add(new ContactVO());
    }
}
