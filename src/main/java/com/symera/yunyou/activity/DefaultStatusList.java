/*
 * String list that starts with the two status codes "00" and "30", in that order.
 */
package com.symera.yunyou.activity;

import java.util.ArrayList;

class DefaultStatusList extends ArrayList<String> {
    final FillInOrderActivity activity;

    DefaultStatusList(FillInOrderActivity activity) {
        this.activity = activity;
        this.add("00");
        this.add("30");
    }
}
