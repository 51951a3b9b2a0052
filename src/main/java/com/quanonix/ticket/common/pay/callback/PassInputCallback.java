package com.quanonix.ticket.common.pay.callback;

/**
 * 密码输入实现
 */
public interface PassInputCallback {
	/**
	 * 
	 * <pre>
	 * 	密码输入完成
	 * </pre>
	 * 
	 * @param password
	 */
	public void intputPass(String password);

	/**
	 * 
	 * <pre>
	 * 	是否记住密码
	 * </pre>
	 * 
	 * @param isRemember
	 */
	public void rememberPass(boolean isRemember);

	/**
	 * 
	 * <pre>
	 * 	点击取消按钮
	 * </pre>
	 * 
	 */
	public void cancel();
}
