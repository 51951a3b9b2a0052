package com.quanonix.ticket.common.login.service;

/**
 * The login service under the name the app registers it by; LoginService does the work.
 */
public class LoginServiceImpl extends LoginService {
}
