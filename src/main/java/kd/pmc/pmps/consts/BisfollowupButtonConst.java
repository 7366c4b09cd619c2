package kd.pmc.pmps.consts;

/**
 * 商机跟踪单 - 按钮常量类
 */
public class BisfollowupButtonConst
{
    /** 查看商机 */
    public static final String SEE_BUSINESS = "seebusiness";

    /** 模板背景 */
    public static final String BAR_TEMPLATE = "bar_template";

}
