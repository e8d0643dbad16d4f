/*
 * Response bean extending BaseResponse with a settable list of SpecialTopic entries.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * 专场大促返回bean
 *
 */
public class SpecialTopicRes extends BaseResponse {
	private List<SpecialTopic> topics;

	public List<SpecialTopic> getTopics() {
		return topics;
	}

	public void setTopics(List<SpecialTopic> topics) {
		this.topics = topics;
	}

}
