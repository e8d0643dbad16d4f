package com.symera.yunyou.bean;

/**
 * Event posted when the home banner ads were reloaded.
 */
public class UpdateIndexAdv {
}
