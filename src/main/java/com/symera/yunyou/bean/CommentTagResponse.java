/*
 * Response wrapping one NoCommentVO along with the inherited status code and message.
 */
package com.symera.yunyou.bean;

public class CommentTagResponse extends BaseResponse {
    private NoCommentVO noCommentVO;

    public NoCommentVO getNoCommentVO() {
        return noCommentVO;
    }

    public void setNoCommentVO(NoCommentVO noCommentVO) {
        this.noCommentVO = noCommentVO;
    }
}
