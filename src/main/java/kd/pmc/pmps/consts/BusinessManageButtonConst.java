/*
 * Holds three lookup maps, filled once in the static initializer, plus a few string constants for
 * the sales opportunity form. businessStatus maps operation keys to status codes. buttonGroup maps
 * toolbar item keys to captions loaded through ResManager. buttonFlagGroup maps operation and
 * toolbar keys to a "1" or "0" flag. The getters return the live HashMap instances, so anything a
 * caller puts into one is seen by every later caller.
 */
package kd.pmc.pmps.consts;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;

/**
 * 销售商机-按钮配置类
 */
public class BusinessManageButtonConst {

	/**
	 * The private constructor keeps the class from being instantiated, so every member is reached
	 * statically.
	 */
	private BusinessManageButtonConst() {
		
	}

	/**
	 * 商机状态
	 */
	private final static Map<String, String> businessStatus;

	/**
	 * 按钮标识
	 */
	private final static Map<String, String> buttonFlagGroup;

	/**
	 * 按钮标识
	 */
	private final static Map<String, String> buttonGroup;

	/**
	 * 操作
	 */
	public static final String ZERO = "0";
	public static final String EIGHT = "8";
	public static final String BILL_STATUS = "C";
	public static final String SAVE = "save";
	public static final String SUBMIT = "submit";

	/**
	 * 关联线索
	 */
	public static final String TBL_LINKUP = "tbllinkup";
	
	static {
		// Three keys (sensitize, unshut, unvoid) map to ZERO and the others to distinct codes, so
		// a reverse lookup from "0" to a key is not unique.
		businessStatus = new HashMap<>();
		// 线索阶段
		businessStatus.put("sensitize", ZERO);
		// 取消激活
		businessStatus.put("unshut", ZERO);
		// 取消作废
		businessStatus.put("unvoid", ZERO);
		// 项目化
		businessStatus.put("project", "4");
		// 休眠
		businessStatus.put("dormancy", "5");
		// 关闭
		businessStatus.put("shut", "6");
		// 作废
		businessStatus.put("invalid", "7");
		// 合同签订
		businessStatus.put("contractsign", EIGHT);

		// Each caption is fetched once, at class load, from the mmc-pmpd-common resource by the
		// keys BusinessManageButtonConst_0 to _2, with the Chinese text passed as the first
		// argument.
		buttonGroup = new HashMap<>();
		// 商机团队
		buttonGroup.put("tblboteam", ResManager.loadKDString("商机团队", "BusinessManageButtonConst_0",
				"mmc-pmpd-common", new Object[0]));
		// 竞争对手
		buttonGroup.put("tblcompetitorinfo", ResManager.loadKDString("竞争对手", "BusinessManageButtonConst_1",
				"mmc-pmpd-common", new Object[0]));
		// 合同签订
		buttonGroup.put("tblcontract", ResManager.loadKDString("合同签订", "BusinessManageButtonConst_2",
				"mmc-pmpd-common", new Object[0]));

		// The keys shut, invalid, unshut and unvoid get "1", and the three toolbar items plus
		// TBL_LINKUP get "0". TBL_LINKUP has no caption entry in buttonGroup.
		buttonFlagGroup = new HashMap<>();
		// 关闭
		buttonFlagGroup.put("shut", "1");
		// 作废
		buttonFlagGroup.put("invalid", "1");
		// 取消激活
		buttonFlagGroup.put("unshut", "1");
		// 取消作废
		buttonFlagGroup.put("unvoid", "1");
		// 商机团队
		buttonFlagGroup.put("tblboteam", "0");
		// 竞争对手
		buttonFlagGroup.put("tblcompetitorinfo", "0");
		// 合同签订
		buttonFlagGroup.put("tblcontract", "0");
		// 关联线索
		buttonFlagGroup.put(TBL_LINKUP, "0");
	}

	/**
	 * @return 商机状态
	 */
	public static Map<String, String> getBusinessstatus() {
		// Returns the shared mutable map itself, not a copy.
		return businessStatus;
	}

	/**
	 * @return 按钮标识
	 */
	public static Map<String, String> getButtonflaggroup() {
		return buttonFlagGroup;
	}

	/**
	 * @return 按钮显示标识
	 */
	public static Map<String, String> getButtongroup() {
		return buttonGroup;
	}
}
