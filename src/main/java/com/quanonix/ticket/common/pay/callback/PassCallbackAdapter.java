package com.quanonix.ticket.common.pay.callback;

/**
 * Adapter with no-op callbacks, so subclasses override only what they need. The stored password is
 * set only through setPassword; intputPass does not store it.
 */
public class PassCallbackAdapter implements PassInputCallback {
	private String password;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quanonix.ticket.common.pay.callback.PassInputCallback#intputPass(java
	 * .lang.String)
	 */
	@Override
	public void intputPass(String password) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quanonix.ticket.common.pay.callback.PassInputCallback#rememberPass(boolean
	 * )
	 */
	@Override
	public void rememberPass(boolean remember) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quanonix.ticket.common.pay.callback.PassInputCallback#cancel()
	 */
	@Override
	public void cancel() {
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
}
