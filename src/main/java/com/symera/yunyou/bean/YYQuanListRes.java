/*
 * Adds to BaseResponse one page of TicketVO entries with currentPage and totalPage; the values are
 * plain fields, so an absent list is null and absent numbers are 0.
 */
package com.symera.yunyou.bean;

import java.util.List;

/**
 * user.tl reply.
 */
public class YYQuanListRes extends BaseResponse {
    private List<TicketVO> tickets;
    private int currentPage;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<TicketVO> getTickets() {
        return tickets;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTickets(List<TicketVO> tickets) {
        this.tickets = tickets;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
