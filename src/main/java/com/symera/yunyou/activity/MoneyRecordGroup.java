/*
 * One month bucket for MoneyRecordAdapter. data is the text the adapter formats as "yyyy-MM" for
 * the group header, and list holds that month's CashRecords, which are shown as children. The list
 * is stored and returned as the same reference.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.CashRecord;

import java.util.List;

class MoneyRecordGroup {
	public MoneyRecordGroup(MoneyRecordActivity activity, String data, List<CashRecord> list) {
		this.activity = activity;
		this.data = data;
		this.list = list;
	}

	final MoneyRecordActivity activity;
	private String data;
	private List<CashRecord> list;

	public String getData() {
		return this.data;
	}

	public List<CashRecord> getList() {
		return this.list;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setList(List<CashRecord> list) {
		this.list = list;
	}
}
