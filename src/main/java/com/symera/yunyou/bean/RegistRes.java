package com.symera.yunyou.bean;

/**
 * user.reg reply: the new user, as in LoginResponse.
 */
public class RegistRes extends LoginResponse {
}
