package com.symera.yunyou.bean;

/**
 * One topic of SpecialTopicRes.
 */
public class SpecialTopic {
}
