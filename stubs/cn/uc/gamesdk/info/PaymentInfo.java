/* Stand-in for the UC game SDK (see cn.uc.gamesdk.UCGameSDK): the order that pay is given. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private float amount;
	private String roleId, roleName, customInfo, notifyUrl;

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	@Override
	public String toString() {
		return "amount=" + amount + " roleId=" + roleId + " roleName=" + roleName
				+ " customInfo=" + customInfo + " notifyUrl=" + notifyUrl;
	}
}
