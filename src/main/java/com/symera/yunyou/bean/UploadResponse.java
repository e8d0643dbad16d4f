package com.symera.yunyou.bean;

import java.util.List;

public class UploadResponse {
	private List<SFile> files;
	/**
	 * A Boolean, so success is null until set. Unboxing it in a condition before then throws
	 * NullPointerException.
	 */
	private Boolean success;
	
	public UploadResponse(){
		
	}

	/**
	 * @return the files
	 */
	public List<SFile> getFiles() {
		return files;
	}

	/**
	 * @return the success
	 */
	public Boolean getSuccess() {
		return success;
	}

	/**
	 * @param files the files to set
	 */
	public void setFiles(List<SFile> files) {
		this.files = files;
	}

	/**
	 * @param success the success to set
	 */
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	
	
}
