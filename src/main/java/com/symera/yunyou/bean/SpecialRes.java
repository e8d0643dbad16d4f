/*
 * Response body carrying a list of SpecialVO records on top of whatever BaseResponse supplies.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.SpecialVO;

import java.util.List;

public class SpecialRes extends BaseResponse{
	
	private List<SpecialVO> specials; 
	
	public SpecialRes(){
		
	}

	public List<SpecialVO> getSpecials() {
		return specials;
	}

	public void setSpecials(List<SpecialVO> specials) {
		this.specials = specials;
	}

}
