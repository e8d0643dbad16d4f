package com.symera.yunyou.bean;

/**
 * 云游券的信息返回对象
 */
public class YYQuanTicketRes extends BaseResponse {
	/**
	 * Null until setTicket is called. Check for null before reading it.
	 */
	private TicketVO ticket;

	/**
	 * @return the ticket
	 */
	public TicketVO getTicket() {
		return ticket;
	}

	/**
	 * @param ticket the ticket to set
	 */
	public void setTicket(TicketVO ticket) {
		this.ticket = ticket;
	}
	
	
}
