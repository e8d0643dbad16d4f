package com.symera.yunyou.bean;

/**
 * comment.nl request: the paged record request of IntegralRecordReq.
 */
public class NoCommentReq extends IntegralRecordReq {

    public NoCommentReq(Integer userId, int page, int size) {
        setUserId(userId);
        setPage(page);
        setSize(size);
    }
}
